/*
 * Shows a group chat screen with an order summary panel above the message list. The panel is
 * loaded once in onCreate from the group id held in sessionId. A client account gets a list of
 * cars that can be folded to one row, plus totals, a picker that dials one car's driver, and a
 * link to the client order page. Any other account gets a single car, the total, a button that
 * dials the client, and a link to the driver order page. Each resume reloads the team for the
 * title and the not-a-member tip. Team and contact observers are registered in onCreate and
 * removed in onDestroy, and they refresh the message fragment.
 */
package com.elsavel.weddingcartaxi.chat.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.weddingcartaxi.R;
import com.elsavel.weddingcartaxi.chat.session.fragment.CustomMessageFragment;
import com.elsavel.weddingcartaxi.chat.session.fragment.CustomTeamMessageFragment;
import com.elsavel.weddingcartaxi.data.CarDetail;
import com.elsavel.weddingcartaxi.data.Info;
import com.elsavel.weddingcartaxi.data.Skill;
import com.elsavel.weddingcartaxi.data.response.ChartOrderResponse;
import com.elsavel.weddingcartaxi.data.response.OrderDetail;
import com.elsavel.weddingcartaxi.http.ApiManger;
import com.elsavel.weddingcartaxi.ui.WebViewActivity;
import com.elsavel.weddingcartaxi.util.AccountManagement;
import com.elsavel.weddingcartaxi.util.IOSActionSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.fenvenor.api.ApiFailAction;
import com.fenvenor.api.ApiSuccessAction;
import com.fenvenor.base.refreshview.impl.RvCommonAdapter;
import com.fenvenor.ext.ContextExtKt;
import com.fenvenor.ext.StringExtKt;
import com.fenvenor.model.entity.ResultBase;
import com.fenvenor.util.CommonUtil;
import com.fenvenor.util.ImageUtil;
import com.fenvenor.util.LogX;
import com.fenvenor.util.RxUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Team chat activity that adds order details to the base message screen; the message list lives in
 * the fragment built by fragment(), and the order panel sits in views bound by findViews().
 */
public class CustomTeamMessageActivity extends CustomBaseMessageActivity {

    /**
     * Log tag used by the two order-loading success callbacks.
     */
    private static final String TAG = "CustomTeamMessageActivity";

    // container
    private CustomTeamMessageFragment fragment;

    // model
    private Team team;

    /**
     * Tip banner that updateTeamInfo shows only when the current account is not a member of the
     * team.
     */
    private View invalidTeamTipView;

    /**
     * Text of the tip banner, picked in updateTeamInfo by whether the team type is Normal.
     */
    private TextView invalidTeamTipText;

    /**
     * Screen to return to on back press, read from the "backToClass" extra in onCreate; it stays
     * null when the launcher passed none, and then back press does nothing extra.
     */
    private Class<? extends Activity> backToClass;

    /**
     * Fragment container whose top margin is pushed down once order data arrives, making room for
     * the order panel above it.
     */
    private LinearLayout messageFragmentContainer;

    /**
     * Car list of the order panel, filled by whichever order request runs in onCreate.
     */
    private RecyclerView list;

    private TextView order;

    private TextView tvTotalPrice;

    private TextView tvFavorable;

    private TextView tvActuallyPaid;

    private TextView linkTel;

    /**
     * Expand and collapse toggle for the client car list; the driver branch hides it because that
     * list always has one row.
     */
    private TextView packUp;

    // ----------- 启动聊天室
    public static void start(Context context, String teamId, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        // The extras set here are "account", "customization", "backToClass" and "anchor";
        // fragment() later copies all of them into the fragment's arguments.
        Intent intent = new Intent();
        intent.putExtra("account", teamId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        // The anchor is optional, so no "anchor" extra exists when it is null, and readers must
        // handle its absence.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, CustomTeamMessageActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen and clears any
        // activities above it, instead of stacking a second chat screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    /**
     * Whether the client car list is expanded; it starts collapsed, so the adapter shows one row
     * until packUp flips it.
     */
    private boolean openUp = false;

    // The order request, dropped when the screen is destroyed.
    private Subscription orderSubscription;

    /**
     * Binds the order panel and tip views from the layout given by getContentViewId; onCreate
     * calls it before starting any request, because the callbacks write to these fields.
     */
    protected void findViews() {
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTipText = findView(R.id.invalid_team_text);
        messageFragmentContainer = findViewById(R.id.message_fragment_container);
        list = findViewById(R.id.list);
        order = findViewById(R.id.order);
        tvTotalPrice = findViewById(R.id.tvTotalPrice);
        tvFavorable = findViewById(R.id.tvFavorable);
        tvActuallyPaid = findViewById(R.id.tvActuallyPaid);
        linkTel = findViewById(R.id.linkTel);
        packUp = findViewById(R.id.packUp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, so the base class has its setup done before this screen
        // touches views or sessionId.
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .titleBar(R.id.app_bar_layout)
                .keyboardEnable(true)
                .init();  //必须调用方可应用以上所配置的

        // Unchecked cast of the serialized class extra; the result is null when start was called
        // with a null backToClass.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");

        findViews();
        // Chooses the order source by account kind: client accounts load a multi-car order, and
        // all other accounts load the single car they drive for.
        if (AccountManagement.Companion.getInstance().isUserClient()) {
            orderSubscription = ApiManger.INSTANCE
                    .getApiService()
                    .getDetailByGroupId(sessionId)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(new ApiSuccessAction<ResultBase<ChartOrderResponse>>() {
                        @Override
                        public void onSuccess(ResultBase<ChartOrderResponse> result) {
                            LogX.d(TAG, "onSuccess() called with: result = [" + result + "]");
                            LogX.d(TAG, "result = " + StringExtKt.toGson(result));
                            // 183 - 8 - 8 gives a 167 dp top margin, which moves the messages
                            // below the taller client panel that has the price rows.
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) messageFragmentContainer.getLayoutParams();
                            layoutParams.setMargins(0, CommonUtil.dp2px(183 - 8 - 8), 0, 0);
                            messageFragmentContainer.setLayoutParams(layoutParams);

                            list.setLayoutManager(new LinearLayoutManager(CustomTeamMessageActivity.this));
                            // The adapter is built on the server's order detail list; getItemCount
                            // below decides how many of those rows are shown.
                            RvCommonAdapter<OrderDetail> adapter = new RvCommonAdapter<OrderDetail>(CustomTeamMessageActivity.this, R.layout.item_rv_chart_car, result.result.getOrderDetail()) {
                                @Override
                                protected void convert(ViewHolder viewHolder, OrderDetail item, int position) {
                                    ImageView imageView = viewHolder.getView(R.id.imageView);
                                    TextView tvName = viewHolder.getView(R.id.tvname);
                                    TextView tvMoney = viewHolder.getView(R.id.tvmoney);
                                    TextView tvIntroduction = viewHolder.getView(R.id.tvintroduction);
                                    TextView tvRecommendation = viewHolder.getView(R.id.tvRecommendation);
                                    TextView tvMore = viewHolder.getView(R.id.tvmore);
                                    ImageUtil.loadImage(mContext, imageView, item.getImage());
                                    tvName.setText(item.getTitle());
                                    tvMoney.setText("¥" + item.getPrice());
                                    tvIntroduction.setText(item.getKilometreNum() + "公里");
                                    // An isHead value of 1 picks the first label, and any other
                                    // value picks the second.
                                    tvRecommendation.setText(item.isHead() == 1 ? " 头车" : "跟车");
                                    // Appending an empty string turns the numeric car count into
                                    // text, so setText does not take it as a resource id.
                                    tvMore.setText(item.getCartNum() + "");
                                }

                                @Override
                                public int getItemCount() {
                                    // openUp is read on every layout pass, so notifyDataSetChanged
                                    // after toggling it is enough to switch the visible row count;
                                    // for example, 3 cars show 1 row collapsed and 3 expanded.
                                    if (openUp){
                                        return super.getItemCount();
                                    }
                                    return 1;
                                }
                            };
                            list.setAdapter(adapter);
                            // Total, coupon and balance values are shown as they arrive, through
                            // %s, with no number formatting.
                            tvTotalPrice.setText(String.format("总价：%s", result.result.getTotalPrice()));
                            tvFavorable.setText(String.format("优惠：%s", result.result.getCouponPrice()));
                            tvActuallyPaid.setText(String.format("实付：%s", result.result.getBalancePayment()));
                            linkTel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Every tap on the phone link sends a new request for the
                                    // order's driver phones, using the order id from the loaded
                                    // result.
                                    ApiManger.INSTANCE
                                            .getApiService()
                                            .getAllDriverPhone(result.result.getOid())
                                            .compose(RxUtil.normalSchedulers())
                                            .subscribe(new ApiSuccessAction<ResultBase<List<Info>>>() {
                                                @Override
                                                public void onSuccess(ResultBase<List<Info>> response) {
                                                    // Sheet items are added in the same order as
                                                    // response.result, so the clicked position indexes
                                                    // the matching Info and its phone in the listener
                                                    // below.
                                                    List<IOSActionSheetDialog.SheetItem> list = new ArrayList<>();
                                                    for (Info info : response.result) {
                                                        list.add(new IOSActionSheetDialog.SheetItem(info.getTitle(), ""));
                                                    }
                                                    new IOSActionSheetDialog.Builder(CustomTeamMessageActivity.this)
                                                            .setTitle("")
                                                            .setSheetItemList(list)
                                                            .setOnItemClickListener(new IOSActionSheetDialog.OnItemClickListener() {
                                                                @Override
                                                                public void onItemClick(LinearLayout parent, View view, int position) {
                                                                    // An empty phone means no number is on record for
                                                                    // that car, so a toast is shown instead of dialing.
                                                                    if (response.result.get(position).phone.isEmpty()) {
                                                                        CommonUtil.showToast("该车辆未接单");
                                                                    } else {
                                                                        ContextExtKt.call(CustomTeamMessageActivity.this, response.result.get(position).phone);
                                                                    }
                                                                }
                                                            })
                                                            .build()
                                                            .show();
                                                }

                                                @Override
                                                public void onFail(int code, String message) {
                                                    // Failures that come with a code show the server
                                                    // message; the ApiFailAction path below shows
                                                    // nothing for this request.
                                                    CommonUtil.showToast(message);
                                                }
                                            }, new ApiFailAction() {
                                                @Override
                                                public void onFail(String message) {

                                                }
                                            });
                                }
                            });
                            packUp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Flips between expanded and collapsed; the adapter re-reads
                                    // openUp on the refresh, and the button label switches to the
                                    // action now available.
                                    openUp = !openUp;
                                    adapter.notifyDataSetChanged();
                                    packUp.setText(openUp ? "收起" : "展开");

                                }
                            });

                            order.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the client order detail web page, passing the order's
                                    // oid and status as query parameters.
                                    WebViewActivity.Companion.start(CustomTeamMessageActivity.this, "https://app.example/h5/#/pages/client/orderDetailUser/orderDetailUser?orderId=" + result.result.getOid() + "&status=" + result.result.getStatus(), "");
                                }
                            });
                        }

                        @Override
                        public void onFail(int code, String message) {
                            // Both failure paths of the order request show a toast, and the panel
                            // keeps its layout defaults.
                            CommonUtil.showToast(message);
                        }
                    }, new ApiFailAction() {
                        @Override
                        public void onFail(String message) {
                            CommonUtil.showToast(message);
                        }
                    });

        } else {
            orderSubscription = ApiManger.INSTANCE
                    .getApiService()
                    .getOrderDetailsByGroupId(sessionId)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(new ApiSuccessAction<ResultBase<Skill>>() {
                        @Override
                        public void onSuccess(ResultBase<Skill> result) {
                            LogX.d(TAG, "onSuccess() called with: result = [" + result + "]");
                            LogX.d(TAG, "result = " + StringExtKt.toGson(result));
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) messageFragmentContainer.getLayoutParams();
                            // 171 - 8 - 10 - 8 gives a 145 dp top margin for the shorter driver
                            // panel, which has only the total row.
                            layoutParams.setMargins(0, CommonUtil.dp2px(171 - 8 - 10 - 8), 0, 0);
                            messageFragmentContainer.setLayoutParams(layoutParams);

                            CarDetail carDetail = result.result.getCarDetail();
                            List<OrderDetail> orderDetailList = new ArrayList<>();
                            // Wraps the single CarDetail in an OrderDetail, so both branches can
                            // share the same item layout and binding code.
                            OrderDetail orderDetail = new OrderDetail(null, 1, carDetail.getDid(), carDetail.getHeadPrice(), carDetail.getId(), carDetail.getImage(), result.result.isHead(), carDetail.getKilometreNum(), "", carDetail.getPrice(), carDetail.getTitle(), carDetail.getType());
                            orderDetailList.add(orderDetail);

                            list.setLayoutManager(new LinearLayoutManager(CustomTeamMessageActivity.this));
                            // The driver adapter has no getItemCount override, so it shows its one
                            // row with no collapse logic.
                            RvCommonAdapter<OrderDetail> adapter = new RvCommonAdapter<OrderDetail>(CustomTeamMessageActivity.this, R.layout.item_rv_chart_car, orderDetailList) {
                                @Override
                                protected void convert(ViewHolder viewHolder, OrderDetail item, int position) {
                                    ImageView imageView = viewHolder.getView(R.id.imageView);
                                    TextView tvName = viewHolder.getView(R.id.tvname);
                                    TextView tvMoney = viewHolder.getView(R.id.tvmoney);
                                    TextView tvIntroduction = viewHolder.getView(R.id.tvintroduction);
                                    TextView tvRecommendation = viewHolder.getView(R.id.tvRecommendation);
                                    TextView tvMore = viewHolder.getView(R.id.tvmore);
                                    ImageUtil.loadImage(mContext, imageView, item.getImage());
                                    tvName.setText(item.getTitle());
                                    tvMoney.setText("¥" + item.getPrice());
                                    tvIntroduction.setText(item.getKilometreNum() + "公里");
                                    tvRecommendation.setText(item.isHead() == 1 ? " 头车" : "跟车");
                                    tvMore.setText(item.getCartNum() + "");
                                }
                            };
                            list.setAdapter(adapter);
                            tvTotalPrice.setText(String.format("总价：%s", result.result.getTotalPrice()));
                            // The toggle is hidden because a one-row list has nothing to fold.
                            packUp.setVisibility(View.GONE);
                            linkTel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dials the client's phone taken from this order result;
                                    // unlike the client branch, no extra request runs.
                                    ContextExtKt.call(CustomTeamMessageActivity.this, result.result.getUserPhone());
                                }
                            });
                            order.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the driver order detail page with the result's id and
                                    // status as query parameters.
                                    WebViewActivity.Companion.start(CustomTeamMessageActivity.this, "https://app.example/h5/#/pages/client/orderDetailDriver/orderDetailDriver?orderId="+result.result.getId()+"&status="+result.result.getStatus(), "");
                                }
                            });
                        }

                        @Override
                        public void onFail(int code, String message) {
                            CommonUtil.showToast(message);
                        }
                    }, new ApiFailAction() {
                        @Override
                        public void onFail(String message) {
                            CommonUtil.showToast(message);
                        }
                    });
        }

        // Registers the team, member and contact observers; onDestroy unregisters the same three
        // with false.
        registerTeamUpdateObserver(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is null only if neither request was started; unsubscribing stops a
        // pending response from touching the views after destroy.
        if (orderSubscription != null) orderSubscription.unsubscribe();
        // Unregistering here stops the observers from calling the fragment after this screen is
        // gone.
        registerTeamUpdateObserver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the team on every resume, so the title and member tip reflect changes made while
        // the screen was in the background.
        requestTeamInfo();
    }

    /**
     * Uses the provider's cached team when present; if not, it fetches the team by sessionId, and
     * a failed fetch or a null result ends up in onRequestTeamInfoFailed.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onRequestTeamInfoFailed() {
        ToastHelper.showToast(this, "获取群组信息失败!");
        // Closes the chat, because the screen cannot work without its team.
        finish();
    }

    /**
     * Stores the team and pushes it into the fragment, then builds the title from the name and
     * member count, for example "Friends" with 5 members gives the name, then "(5", then the
     * suffix.
     */
    private void updateTeamInfo(Team team) {
        if (team == null) {
            return;
        }

        this.team = team;

        fragment.setTeam(team);
        setTitle(this.team == null ? sessionId : this.team.getName() + "(" + this.team.getMemberCount() + "人)");
        invalidTeamTipText.setText(this.team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        invalidTeamTipView.setVisibility(this.team.isMyTeam() ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps the screen in step with team edits made elsewhere, but ignores changes until the first
     * team load has set the team field.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (team == null) {
                return;
            }

            // Matches on team id and stops at the first match, since an update list may hold other
            // teams.
            for (Team t : teams) {
                if (t.getId().equals(team.getId())) {
                    updateTeamInfo(t);
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null) {
                return;
            }

            // When the removed team is this chat's team, it is passed through updateTeamInfo, so
            // the title and member tip are refreshed from the removed team's data.
            if (CustomTeamMessageActivity.this.team != null && team.getId().equals(CustomTeamMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    /**
     * Member changes, such as nicknames, can change how messages are shown, so updates redraw the
     * message list.
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // 刷新消息列表
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
        }
    };

    /**
     * Friend and blacklist changes can change how senders are shown, so each callback redraws the
     * message list.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    /**
     * Passing true adds all three observers and false removes them; calls must come in pairs so
     * the observers are not left attached.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    /**
     * Builds the message fragment from the launch extras plus a "type" of Team and keeps it in the
     * fragment field, which updateTeamInfo and the observers later use.
     */
    @Override
    protected CustomMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);

        fragment = new CustomTeamMessageFragment();
        fragment.setArguments(arguments);
        // The container id matches messageFragmentContainer, whose top margin the order callbacks
        // change.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain every view id that findViews and initToolBar look up.
        return R.layout.nim_team_message_activity;
    }

    @Override
    protected void initToolBar() {
        // Sets a fixed toolbar title at first; updateTeamInfo later replaces it with the team name
        // and member count.
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "群聊";
        setToolBar(R.id.toolbar, options);
    }

    @Override
    protected boolean enableSensor() {
        // Answers true to the sensor switch that the base class declares.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Normal back handling runs first; when a backToClass was given, that screen is then
        // brought forward with CLEAR_TOP and SINGLE_TOP, and this one is finished.
        super.onBackPressed();
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}

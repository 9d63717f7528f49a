/*
 * Builds the account screen: each row of the layout binding is shown or hidden by account role,
 * given a label and wired to open an in-app web page, while the header and the row values come
 * from the user cached in AccountManagement. initView runs showUI, then setView with the stored
 * userInfo, then calls obtainUser. When an event with key "re" arrives on the main thread, showUI
 * and setView run again, so a changed login state or role relabels and rewires the rows without
 * recreating the fragment. Every role decision reads isUserClient at call time rather than a
 * stored flag.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.view.View
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.User
import com.elsavel.weddingcartaxi.databinding.FragmentMyBinding
import com.elsavel.weddingcartaxi.ext.clickIsLoginWithTrigger
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.elsavel.weddingcartaxi.ui.login.PreLoginActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.fenvenor.base.BaseViewBindFragment
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.loadAvatar
import com.fenvenor.model.entity.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseViewBindFragment<FragmentMyBinding>() {
    override fun initView() {
        super.initView()
        // Click handlers and row visibility are set in this call, made from initView and again
        // when the user info (and with it the role) is updated.
        showUI()
        // setView runs before obtainUser so the cached user, or the logged-out placeholders,
        // appear at once; this method does not use what obtainUser produces, and the screen is
        // refreshed again only through updataUserInfo.
        this.setView(AccountManagement.instance.userInfo)
        AccountManagement.instance.obtainUser()
    }

    private fun showUI() {
        viewBinding.myCommission.apply {
            // Commission and coupon rows show for client accounts, and the deposit, balance, car
            // and score rows use the inverse condition, so for either role exactly one of the two
            // groups is visible.
            this.llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.VISIBLE else View.GONE
            tvFunName.text = "我的佣金"
            // "0" stays only until setView writes the user's value, or for good while logged out.
            tvFunValue.text = "0"
            // Most rows use clickIsLoginWithTrigger; only tvKf, yjfk and gywm further down use
            // clickWithTrigger, and the topbar does its own isLogin check.
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/myPurse/myPurse?type=1","佣金")
            }
        }

        //优惠券
        viewBinding.coupon.apply {
            llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.VISIBLE else View.GONE
            tvFunName.text = "优惠券"
            tvFunValue.text = "0"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/couponDescription/couponDescription","优惠券")
            }
        }

        //保证金
        viewBinding.securityDeposit.apply {
            llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
            tvFunName.text = "保证金"
            tvFunValue.text = "0"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/carsDeposit/carsDeposit","保证金")
            }
        }

        //余额
        viewBinding.overage.apply {
            llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
            tvFunName.text = "余额"
            tvFunValue.text = "0"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/withdrawal/withdrawal?type=2","余额")
            }
        }

        //我的爱车
        viewBinding.myCar.apply {
            llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
            tvFunName.text = "我的爱车"
            tvFunValue.text = "0"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/mycar/mycar","我的爱车")
            }
        }

        //评分
        viewBinding.score.apply {
            // Unlike the other stat rows, score gets no click handler, so tapping it does nothing
            // here.
            llRoot.visibility=if (AccountManagement.instance.isUserClient())View.GONE else View.VISIBLE
            tvFunName.text = "评分"
            tvFunValue.text = "0"
        }

        //未支付
        viewBinding.orderUnpaid.apply {
            // Unpaid and awaiting-acceptance order rows are client-only; the accepted and
            // in-progress rows below are for non-client accounts, opening the orderDriver pages
            // instead of orderUser.
            llRoot.visibility=if (AccountManagement.instance.isUserClient())View.VISIBLE else View.GONE
            image.setImageResource(R.drawable.icon_my_wzf)
            tvname.text = "未支付"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderUser/orderUser?type=1","未支付")
            }
        }

        //待接单
        viewBinding.orderToBePaid.apply {
            llRoot.visibility=if (AccountManagement.instance.isUserClient())View.VISIBLE else View.GONE
            image.setImageResource(R.drawable.icon_dzf)
            tvname.text = "待接单"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderUser/orderUser?type=2","待接单")
            }
        }

        //已接单
        viewBinding.orderOrderReceived.apply {
            llRoot.visibility=if (AccountManagement.instance.isUserClient())View.GONE else View.VISIBLE
            image.setImageResource(R.drawable.icon_my_order_yjd)
            tvname.text = "已接单"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderDriver/orderDriver?type=1","已接单")
            }
        }

        //进行中
        viewBinding.orderProcessing.apply {
            llRoot.visibility=if (AccountManagement.instance.isUserClient())View.GONE else View.VISIBLE
            image.setImageResource(R.drawable.icon_my_order_jxz)
            tvname.text = "进行中"
            llRoot.clickIsLoginWithTrigger {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderDriver/orderDriver?type=2","进行中")
            }
        }

        //已完成
        viewBinding.orderCompleted.apply {
            // No visibility is set on this row, so it keeps the layout's own visibility for both
            // roles; only its click target depends on role.
            image.setImageResource(R.drawable.icon_my_order_ywc)
            tvname.text = "已完成"
            // The branch is chosen when showUI runs, so the handler keeps the role seen at that
            // moment; a later role change reaches it only when updataUserInfo calls showUI again.
            if (AccountManagement.instance.isUserClient()) {
                llRoot.clickIsLoginWithTrigger {
                    WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderUser/orderUser?type=5","已完成")
                }
            } else {
                llRoot.clickIsLoginWithTrigger {
                    WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderDriver/orderDriver?type=3","已完成")
                }
            }
        }

        //我的全部订单
        viewBinding.tvAll.apply {
            // Like orderCompleted, the all-orders link is shown for both roles and only the page
            // it opens differs: the orderUser page with type 0 for clients, the orderDriver page
            // with type 0 otherwise.
            if (AccountManagement.instance.isUserClient()) {
                clickIsLoginWithTrigger {
                    WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderUser/orderUser?type=0","")
                }
            } else {
                clickIsLoginWithTrigger {
                    WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/orderDriver/orderDriver?type=0","")
                }
            }

        }

        // Avatar and nickname open the same personal-data page, so either tap target behaves the
        // same.
        viewBinding.headerView.clickIsLoginWithTrigger {
            WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/personalData/personalData","个人资料")
        }
        viewBinding.tvNickName.clickIsLoginWithTrigger {
            WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/personalData/personalData","个人资料")
        }

        // The topbar checks isLogin itself instead of using clickIsLoginWithTrigger: logged-in
        // users get the settings page, everyone else PreLoginActivity.
        viewBinding.topbar.setTopBarClickListener {
            if (AccountManagement.instance.isLogin()) {
                WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/setup/setup","设置")
            } else {
                PreLoginActivity.start(mContext)
            }
        }

        viewBinding.tvKf.clickWithTrigger {
            // The customer-service page address comes from ApiManger.onlineService rather than a
            // literal in this file.
            WebViewActivity.start(mContext,ApiManger.onlineService,"在线客服")
        }
        viewBinding.yjfk.clickWithTrigger {
            WebViewActivity.start(mContext,"https://app.example/h5/#/pages/client/feedback/feedback","意见反馈")
        }
        viewBinding.gywm.clickWithTrigger {
            WebViewActivity.startAgree(mContext,"2")
        }
    }

    /**
     * Only the header and the six stat rows are touched here; order rows and click handlers are
     * left to showUI, so calling setView alone never rewires listeners.
     */
    fun setView(user: User?) {
        // unLogin is tested before the user argument, so a stale non-null user passed after logout
        // is never shown; the placeholders and "去登陆" are written instead.
        if (AccountManagement.instance.unLogin()) {
            viewBinding.headerView.loadAvatar("")
            viewBinding.tvNickName.text="去登陆"

            //我的佣金
            viewBinding.myCommission.apply {
                // Visibility is reapplied with the same conditions as showUI, so these rows match
                // the current role even when setView is called without showUI.
                this.llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.VISIBLE else View.GONE
                tvFunName.text = "我的佣金"
                tvFunValue.text = "0"
            }

            //优惠券
            viewBinding.coupon.apply {
                llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.VISIBLE else View.GONE
                tvFunName.text = "优惠券"
                tvFunValue.text = "0"
            }

            //保证金
            viewBinding.securityDeposit.apply {
                llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
                tvFunName.text = "保证金"
                tvFunValue.text = "0"
            }

            //余额
            viewBinding.overage.apply {
                llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
                tvFunName.text = "余额"
                tvFunValue.text = "0"
            }

            //我的爱车
            viewBinding.myCar.apply {
                llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
                tvFunName.text = "我的爱车"
                tvFunValue.text = "0"
            }

            //评分
            viewBinding.score.apply {
                llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
                tvFunName.text = "评分"
                tvFunValue.text = "0"
            }
        } else {
            // Logged in but with a null user changes nothing: header, nickname and values keep
            // whatever showUI or an earlier call wrote.
            if (user != null) {
                viewBinding.headerView.loadAvatar(user.headImg)
                viewBinding.tvNickName.text=user.nickname

                //我的佣金
                viewBinding.myCommission.apply {
                    this.llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.VISIBLE else View.GONE
                    tvFunName.text = "我的佣金"
                    // Commission and balance both show nowMoney; only one is visible per role.
                    // Example: a client with nowMoney "12.50" sees 12.50 on the commission row,
                    // while the balance row also holds 12.50 but is GONE.
                    tvFunValue.text = user.nowMoney
                }

                //优惠券
                viewBinding.coupon.apply {
                    llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.VISIBLE else View.GONE
                    tvFunName.text = "优惠券"
                    tvFunValue.text = user.couponNum
                }

                //保证金
                viewBinding.securityDeposit.apply {
                    llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
                    tvFunName.text = "保证金"
                    tvFunValue.text = user.earnestMoney
                }

                //余额
                viewBinding.overage.apply {
                    llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
                    tvFunName.text = "余额"
                    tvFunValue.text = user.nowMoney
                }

                //我的爱车
                viewBinding.myCar.apply {
                    llRoot.visibility=if (AccountManagement.instance.isUserClient()) View.GONE else View.VISIBLE
                    tvFunName.text = "我的爱车"
                    tvFunValue.text = user.carNum
                }

                //评分
                viewBinding.score.apply {
                    llRoot.visibility=if (AccountManagement.instance.isUserClient())View.GONE else View.VISIBLE
                    tvFunName.text = "评分"
                    tvFunValue.text = user.score
                }

            }
        }

    }

    /**
     * Returning true is the base class hook this fragment uses so that updataUserInfo can receive
     * events.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * MAIN delivery is needed because the handler changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataUserInfo(event: Event<String>) {
        // Only the key "re" triggers a refresh; other keys are ignored, and a null key just fails
        // the comparison.
        if ("re" == event.key) {
            // showUI runs first so visibility and click targets follow the current role, then
            // setView fills values from userInfo as AccountManagement holds it now, not from the
            // event payload.
            showUI()
            this.setView(AccountManagement.instance.userInfo)
        }


    }

}

/*
 * Adds a gift grid to the chat input panel. toggleGiftPanelLayout builds the grid once, on first
 * use, then hides the emoji, keyboard and action panels and reveals the grid after a short delay
 * posted on uiHandler. Tapping a gift goes through onGiftSelected to the container's proxy. Each
 * other panel switch hides the grid first. Hiding also cancels a pending reveal, so the grid
 * cannot pop back up afterwards.
 */
package com.elsavel.weddingcartaxi.chat.session.module;

import android.view.View;
import android.widget.GridView;

import com.elsavel.weddingcartaxi.R;
import com.elsavel.weddingcartaxi.chat.session.fragment.GiftTypeListAdapter;

import com.elsavel.weddingcartaxi.chat.session.GiftType;
import com.elsavel.weddingcartaxi.chat.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.fenvenor.util.LogX;

import java.util.List;

import kotlin.Unit;

public class CustomInputPanel extends InputPanel implements GiftSelectedListener {
    private static final int SHOW_LAYOUT_DELAY = 200;         // 几种Layout显示的时间差
    // 礼物面板布局
    protected View giftPanelBottomLayout;

    /**
     * Makes initGiftPanelLayout run its view lookup and adapter setup only once;
     * giftPanelBottomLayout stays null until that first run.
     */
    private boolean giftPanelBottomLayoutHasSetup = false;

  @Override
  public void onGiftSelected(GiftType giftType) {
    LogX.d("TAG", "onGiftSelected() called with: giftType = [" + giftType + "]");
    // If the proxy is a plain ModuleProxy, the selected gift is dropped without any notice.
    if (container.proxy instanceof CustomModuleProxy) {
      ((CustomModuleProxy) container.proxy).sendGift(giftType);
    }
  }

  // 定时任务
    private Runnable showMoreFuncRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted by showGiftPanelLayout and run SHOW_LAYOUT_DELAY ms later;
            // hideGiftPanelLayout removes it if it has not run yet.
            giftPanelBottomLayout.setVisibility(View.VISIBLE);
        }
    };

    public CustomInputPanel(Container container, View view, List<BaseAction> actions, boolean turnOnTyping) {
        super(container, view, actions, turnOnTyping);
    }

    public CustomInputPanel(Container container, View view, List<BaseAction> actions) {
        this(container, view, actions, true);
    }

  public void toggleGiftPanelLayout() {
    // A null layout means the grid was never set up, so the first toggle always shows it; any
    // visibility other than GONE, including INVISIBLE, counts as open.
    if (giftPanelBottomLayout != null && giftPanelBottomLayout.getVisibility() != View.GONE) {
      hideGiftPanelLayout();
    } else {
      showGiftPanelLayout();
    }
  }


  private void showGiftPanelLayout() {
    addGiftPanelLayout();
    hideEmojiLayout();
    hideInputMethod();
    hideActionPanelLayout();
    // Only the reveal is delayed; the proxy is told right away that the input panel expanded.
    uiHandler.postDelayed(showMoreFuncRunnable, SHOW_LAYOUT_DELAY);
    container.proxy.onInputPanelExpand();
  }

  private void hideGiftPanelLayout() {
    uiHandler.removeCallbacks(showMoreFuncRunnable);
    if (giftPanelBottomLayout != null) {
      giftPanelBottomLayout.setVisibility(View.GONE);
    }
  }

  private void addGiftPanelLayout() {
    initGiftPanelLayout();
  }

  private void initGiftPanelLayout() {
    if (giftPanelBottomLayoutHasSetup) {
      return;
    }
    giftPanelBottomLayoutHasSetup = true;
    // The giftPanel view is cast to GridView below, so the layout must declare it as one.
    giftPanelBottomLayout = view.findViewById(R.id.giftPanel);
    GiftTypeListAdapter adapter = new GiftTypeListAdapter(view.getContext(), GiftType.list(view.getContext()));
    // The select block returns a Kotlin Unit, hence Unit.INSTANCE.
    adapter.setSelectPlanBlock(gift -> {
      onGiftSelected(gift);
      return Unit.INSTANCE;
    });
    ((GridView) giftPanelBottomLayout).setAdapter(adapter);
  }

  @Override
  protected void showEmojiLayout() {
    // Each overridden switch closes the gift grid before the base layout change, so the gift grid
    // and the other bottom panel are not shown together.
    hideGiftPanelLayout();
    super.showEmojiLayout();
  }

  @Override
  protected void showActionPanelLayout() {
    hideGiftPanelLayout();
    super.showActionPanelLayout();
  }

  @Override
  protected void switchToAudioLayout() {
    hideGiftPanelLayout();
    super.switchToAudioLayout();
  }

  @Override
  protected void switchToTextLayout(boolean needShowInput) {
    hideGiftPanelLayout();
    super.switchToTextLayout(needShowInput);
  }
}

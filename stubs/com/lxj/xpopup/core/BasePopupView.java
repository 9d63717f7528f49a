// Stand-in for XPopup (com.lxj.xpopup, not served): a popup whose layout is inflated into itself and shown in a Dialog next to its anchor.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public PopupPosition position = PopupPosition.Bottom;
    public boolean destroyOnDismiss;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated and first shown. */
    protected void onCreate() {
    }

    /** True: the popup spans the width below (or above) the anchor and dims the rest of that side. */
    protected boolean isPartShadow() {
        return false;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getChildCount() == 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
                getChildAt(0).setClickable(true);
            }
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> {
                if (destroyOnDismiss) {
                    ((ViewGroup) getParent()).removeView(this);
                    dialog = null;
                }
            });
            if (isPartShadow()) {
                setBackgroundColor(0x80000000);
                setOnClickListener(v -> dismiss());
            }
        }
        place(dialog.getWindow());
        // Shown at once with no animation in this stub, whereas XPopup animates popups in and out.
        dialog.show();
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    private void place(Window w) {
        WindowManager.LayoutParams lp = w.getAttributes();
        int screenH = getResources().getDisplayMetrics().heightPixels;
        int[] loc = new int[2];
        int top = 0, bottom = 0;
        if (atView != null) {
            atView.getLocationOnScreen(loc);
            top = loc[1];
            bottom = loc[1] + atView.getHeight();
        }
        boolean below = position != PopupPosition.Top;
        lp.gravity = (below ? Gravity.TOP : Gravity.BOTTOM) | Gravity.START;
        lp.x = isPartShadow() ? 0 : loc[0];
        lp.y = below ? bottom : screenH - top;
        lp.width = isPartShadow() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = isPartShadow() ? Math.max(0, below ? screenH - bottom : top) : ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}

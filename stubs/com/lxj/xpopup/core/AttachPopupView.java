// Stand-in for XPopup (com.lxj.xpopup, not served): a popup the size of its layout, beside its anchor view.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}

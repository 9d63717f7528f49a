// Stand-in for XPopup (com.lxj.xpopup, not served): a full-width popup under its anchor that shades the rest; a tap on the shade closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean isPartShadow() {
        return true;
    }
}

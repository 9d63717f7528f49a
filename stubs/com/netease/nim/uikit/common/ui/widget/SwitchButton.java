// Stand-in for the NetEase IM UIKit switch button, as a plain view.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends android.widget.CompoundButton {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the NetEase IM UIKit avatar view, as a plain view.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class HeadImageView extends android.widget.ImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

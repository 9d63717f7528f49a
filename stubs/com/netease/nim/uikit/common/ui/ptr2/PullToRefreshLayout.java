// Stand-in for the NetEase IM UIKit pull-to-refresh layout, as a plain view.
package com.netease.nim.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshLayout extends android.widget.FrameLayout {
    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

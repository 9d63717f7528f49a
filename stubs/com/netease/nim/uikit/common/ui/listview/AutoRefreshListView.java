// Stand-in for the NetEase IM UIKit auto-refresh list, as a plain view.
package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;

public class AutoRefreshListView extends android.widget.ListView {
    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

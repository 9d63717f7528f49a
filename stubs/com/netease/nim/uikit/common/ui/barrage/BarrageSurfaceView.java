// Stand-in for the NetEase IM UIKit barrage (bullet comment) view, as a plain view.
package com.netease.nim.uikit.common.ui.barrage;

import android.content.Context;
import android.util.AttributeSet;

public class BarrageSurfaceView extends android.view.SurfaceView {
    public BarrageSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for AMap MapView: an empty view holding its AMap (no map is rendered).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /** Nothing is rendered, so there is no render state to create, pause, resume or save. */
    public void onCreate(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }
    public void onSaveInstanceState(Bundle outState) { }

    public void onDestroy() {
        if (map != null) map.destroy();
    }
}

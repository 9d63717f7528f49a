// Stand-in for AMap's my-location fix, as the map hands it to OnMyLocationChangeListener.
package com.autonavi.amap.mapcore;

import com.amap.api.location.AMapLocation;

public class Inner_3dMap_location extends AMapLocation {
    public Inner_3dMap_location(AMapLocation l) { super(l); }
}

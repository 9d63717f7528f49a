// Stand-in for AMap search GeocodeSearch: reverse geocoding to the nearest place (within 50 km) of the local place file.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) { }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener l) { listener = l; }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint p = query.getPoint();
        if (p == null) throw new AMapException("无效的参数 - IllegalArgumentException");
        return new RegeocodeAddress(Places.nearest(p.getLatitude(), p.getLongitude(), 50000));
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // The lookup itself runs on the main thread here, whereas AMap searches off it and only
        // calls back on it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onRegeocodeSearched(null, 1901);
            }
        });
    }
}

// Stand-in for AMap's map: draws nothing; keeps camera, markers, settings and listeners, tells camera moves
// (finish after the move, on the main looper, as a rendered map does) and runs the my-location layer.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;

    AMap(MapView mapView) { this.mapView = mapView; }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = camera = update.apply(camera, mapView.getWidth(), mapView.getHeight());
        if (cameraListener != null) cameraListener.onCameraChange(p);
        handler.post(() -> {
            if (cameraListener != null) cameraListener.onCameraChangeFinish(p);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(markers, options);
        markers.add(m);
        return m;
    }

    public void clear() { markers.clear(); }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { myLocationListener = l; }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (locationClient != null) setMyLocationEnabled(true);
    }

    /** Types 0 and 1 locate once, the others keep locating; types 1 to 4 move the camera to each fix. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationClient != null) locationClient.onDestroy();
        locationClient = null;
        if (!enabled) return;
        int type = myLocationStyle.getMyLocationType();
        locationClient = new AMapLocationClient(mapView.getContext());
        locationClient.setLocationOption(new AMapLocationClientOption()
                .setInterval(myLocationStyle.getInterval()).setOnceLocation(type <= 1));
        locationClient.setLocationListener(l -> {
            Inner_3dMap_location fix = new Inner_3dMap_location(l);
            if (l.getErrorCode() == 0 && type >= 1 && type <= 4) {
                // Only the camera target moves here, so the bearing never changes; with the
                // map-rotate type (3) the SDK also turns the map to follow the device's heading.
                moveCamera(CameraUpdateFactory.newLatLng(new LatLng(l.getLatitude(), l.getLongitude())));
            }
            if (myLocationListener != null) myLocationListener.onMyLocationChange(fix);
        });
        locationClient.startLocation();
    }

    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }
}

// Stand-in for AMap CameraUpdate: how a camera move changes the camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The new position; bounds are fitted into a w x h pixel map (256 px tiles, zoom 3 to 19). */
    CameraPosition apply(CameraPosition from, int w, int h) {
        if (bounds == null) {
            return new CameraPosition(target != null ? target : from.target, Float.isNaN(zoom) ? from.zoom : zoom, from.tilt, from.bearing);
        }
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        double wpx = Math.max(1, (w > 0 ? w : 1080) - 2 * padding), hpx = Math.max(1, (h > 0 ? h : 1920) - 2 * padding);
        double z = Math.log(Math.min(wpx / (ne.longitude - sw.longitude), hpx / (ne.latitude - sw.latitude)) * 360 / 256) / Math.log(2);
        LatLng c = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        return new CameraPosition(c, (float) Math.max(3, Math.min(19, z)), from.tilt, from.bearing);
    }
}

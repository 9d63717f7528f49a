// Stand-in for AMap location AMapLocationClient: the device's place is a setting, system property amap.location =
// "lat,lng" (province, city and district from the nearest place of the local place file) or "lat,lng,province,city,
// district[,address]"; default 31.8206,117.2272. Error 12 without location permission or with the location switch off.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.Places;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) { this.context = context; }

    public void setLocationOption(AMapLocationClientOption o) { option = o; }
    public void setLocationListener(AMapLocationListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void unRegisterLocationListener(AMapLocationListener l) { listeners.remove(l); }

    public void startLocation() {
        handler.removeCallbacks(tick);
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void tick() {
        AMapLocation l = locate();
        for (AMapLocationListener x : new ArrayList<>(listeners)) x.onLocationChanged(l);
        if (started && !option.isOnceLocation()) handler.postDelayed(tick, Math.max(1000, option.getInterval()));
        else started = false;
    }

    private AMapLocation locate() {
        AMapLocation l = new AMapLocation("lbs");
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted || !(lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            l.setErrorCode(12);
            l.setErrorInfo("缺少定位权限");
            l.setLocationDetail(permitted ? "定位服务开关已关闭" : "定位权限被禁用");
            return l;
        }
        String[] s = System.getProperty("amap.location", "31.8206,117.2272").split(",");
        l.setLatitude(Double.parseDouble(s[0].trim()));
        l.setLongitude(Double.parseDouble(s[1].trim()));
        // Accuracy is always 30 metres and the time is that of the call, where the AMap SDK
        // reports the accuracy and time of a measured fix.
        l.setAccuracy(30);
        l.setTime(System.currentTimeMillis());
        Places.Place p = Places.nearest(l.getLatitude(), l.getLongitude(), 50000);
        if (s.length >= 5) {
            l.setProvince(s[2]);
            l.setCity(s[3]);
            l.setDistrict(s[4]);
            l.setAddress(s.length > 5 ? s[5] : s[2] + s[3] + s[4]);
        } else if (p != null) {
            l.setProvince(p.province);
            l.setCity(p.city);
            l.setDistrict(p.district);
            l.setAddress(p.formatAddress());
        }
        return l;
    }
}

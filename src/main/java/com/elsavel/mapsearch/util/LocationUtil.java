/*
 * Requests location permissions, then runs a continuous, battery-saving AMap location client
 * through one shared instance. startLocation calls startLocation1 only when both location
 * permissions are granted. startLocation1 stops any previous client, then builds a new one with a
 * wrapping listener. That wrapper copies each successful fix into the public address and
 * coordinate fields, then forwards it to the caller's listener.
 */
package com.elsavel.mapsearch.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.fenvenor.util.LogX;

import java.util.List;

public class LocationUtil {

    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public static final String[] PERMISSIONS2 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private AMapLocationClient mClient;
    private MyAMapLocationListener myAMapLocationListener = null;

    private static LocationUtil locationUtil;

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards, so
     * every caller shares the location fields below.
     */
    public static LocationUtil getInstance() {
        if (locationUtil == null) {
            locationUtil = new LocationUtil();
        }
        return locationUtil;
    }

    public void startLocation(Activity content, AMapLocationListener listener) {
        XXPermissions.with(content)
                // 申请定位权限
                .permission(PERMISSIONS)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // A partial grant (isAll false) leaves location off, and the denial
                        // callback below does nothing, so in that case the caller's listener is
                        // never called.
                        if (isAll) {
                            startLocation1(content,listener);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        //没有权限
                    }
                });
    }

    /**
     * Each call stops the client stored before, then builds a new client and a new wrapper
     * listener in both fields.
     */
    private void startLocation1(Context content, AMapLocationListener listener){
        // Stopping first means a restart does not leave the old client running with its listener
        // still registered.
        unRegisterLocation();
        mClient = new AMapLocationClient(content);
        myAMapLocationListener= new MyAMapLocationListener(content,listener);
        //设置定位回调监听
        mClient.setLocationListener(myAMapLocationListener);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1756513216L);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否返回最新位置
        mLocationOption.setOnceLocationLatest(false);

        // The options must be set before startLocation so this run uses battery-saving mode,
        // repeated fixes (setOnceLocation false) and the interval above.
        mClient.setLocationOption(mLocationOption);
        mClient.stopLocation();
        //开始定位
        mClient.startLocation();
    }

    //停止定位
    public void unRegisterLocation() {
        // With no client this does nothing, so it may be called again after a stop.
        if (mClient != null) {
            mClient.stopLocation();
            if (myAMapLocationListener != null){
                //注销定位回调监听
                mClient.unRegisterLocationListener(myAMapLocationListener);
            }
            // Clearing the field marks location as stopped; the wrapper in myAMapLocationListener
            // stays until the next start replaces it.
            mClient = null;
        }
    }

    /**
     * Last known location, written only by a successful fix; until then cityName and districtName
     * keep their fixed defaults and both coordinates read "0".
     */
    public String address = "";
    public String provinceName = "";
    public String cityName = "合肥市";
    public String districtName = "蜀山区";
    public String longitude = "0";
    public String latitude = "0";

    /**
     * A non-static inner class, so it can write the enclosing instance's location fields before
     * passing the fix on.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        private static final String TAG = "MyAMapLocationListener";
        private AMapLocationListener listener;
        private Context content;

        public void setListener(AMapLocationListener listener) {
            this.listener = listener;
        }

        public MyAMapLocationListener(Context content, AMapLocationListener listener) {
            this.listener = listener;
            this.content = content;
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogX.d(TAG, "onLocationChanged() called with: aMapLocation = [" + aMapLocation.toStr() + "]");
            int code = aMapLocation.getErrorCode();
            // Only code 0 updates the fields and reaches the caller's listener; code 12 leads to a
            // permission check, and other codes are only logged above.
            switch (code) {
                case 0://定位成功
                    address = aMapLocation.getAddress();
                    provinceName = aMapLocation.getProvince();
                    cityName = aMapLocation.getCity();
                    districtName = aMapLocation.getDistrict();
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    latitude = String.valueOf(aMapLocation.getLatitude());
                    // The fields are written before this callback, so the caller can read
                    // getCityName() and the other fields inside its own onLocationChanged.
                    if (listener!=null){
                        listener.onLocationChanged(aMapLocation);
                    }
                    break;
                case 12://缺少定位权限
                    XXPermissions.hasPermission(content,PERMISSIONS);
                    break;
            }
        }
    }

    public String getCityName() {
        return cityName;
    }
}

// Stand-in for AMap location AMapLocationClientOption.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private long interval = 2000;
    private boolean onceLocation;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode m) { locationMode = m; return this; }
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose p) { locationPurpose = p; return this; }
    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { onceLocationLatest = b; return this; }

    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }
    public long getInterval() { return interval; }
    public boolean isOnceLocation() { return onceLocation; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
}

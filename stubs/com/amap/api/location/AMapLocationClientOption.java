// Stand-in for AMap location AMapLocationClientOption.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving }

    public enum AMapLocationPurpose { SignIn }

    private long interval = 2000;
    private boolean onceLocation;

    /** Mode, purpose and "latest" don't change how the location stand-in locates. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode m) { return this; }
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose p) { return this; }
    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { return this; }

    public long getInterval() { return interval; }
    public boolean isOnceLocation() { return onceLocation; }
}

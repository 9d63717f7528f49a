// Stand-in for AMap MyLocationStyle.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType = 4;
    private long interval = 2000;

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }
    public MyLocationStyle interval(long ms) { interval = ms; return this; }
    /** Nothing is drawn, so the look of the location dot is not kept. */
    public MyLocationStyle radiusFillColor(int color) { return this; }
    public MyLocationStyle strokeWidth(float width) { return this; }
    public MyLocationStyle showMyLocation(boolean show) { return this; }

    public int getMyLocationType() { return myLocationType; }
    public long getInterval() { return interval; }
}

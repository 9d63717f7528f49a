// Stand-in for AMap UiSettings: the map's control settings (nothing is drawn).
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;
    private int zoomPosition;
    private int logoPosition;
    private boolean myLocationButtonEnabled;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean b) { zoomControlsEnabled = b; }
    public int getZoomPosition() { return zoomPosition; }
    public void setZoomPosition(int p) { zoomPosition = p; }
    public int getLogoPosition() { return logoPosition; }
    public void setLogoPosition(int p) { logoPosition = p; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButtonEnabled = b; }
}

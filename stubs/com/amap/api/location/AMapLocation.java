// Stand-in for AMap location AMapLocation.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success", locationDetail = "", address = "", province = "", city = "", district = "";

    public AMapLocation(String provider) { super(provider); }

    public AMapLocation(AMapLocation l) {
        super(l);
        errorCode = l.errorCode;
        errorInfo = l.errorInfo;
        locationDetail = l.locationDetail;
        address = l.address;
        province = l.province;
        city = l.city;
        district = l.district;
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int c) { errorCode = c; }
    public void setErrorInfo(String s) { errorInfo = s; }
    public String getLocationDetail() { return locationDetail; }
    public void setLocationDetail(String s) { locationDetail = s; }
    public String getAddress() { return address; }
    public void setAddress(String s) { address = s; }
    public String getProvince() { return province; }
    public void setProvince(String s) { province = s; }
    public String getCity() { return city; }
    public void setCity(String s) { city = s; }
    public String getDistrict() { return district; }
    public void setDistrict(String s) { district = s; }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province + "#city=" + city
                + "#district=" + district + "#address=" + address + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo
                + "#locationDetail=" + locationDetail;
    }
}

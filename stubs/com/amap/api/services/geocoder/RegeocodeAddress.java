// Stand-in for AMap search RegeocodeAddress: all fields empty where no place is known.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Places;

public class RegeocodeAddress {
    private String formatAddress = "", province = "", city = "", district = "";

    RegeocodeAddress(Places.Place p) {
        if (p == null) return;
        formatAddress = p.formatAddress();
        province = p.province;
        city = p.city;
        district = p.district;
    }

    public String getFormatAddress() { return formatAddress; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
}

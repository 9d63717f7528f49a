// Stand-in for AMap search GeocodeResult (forward geocoding is not called, so this only names the type).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

/*
 * Location provider for chat location messages. requestLocation reports the newest last-known fix
 * from the enabled providers, or shows a toast when there is none. openMap shows a received point
 * through any app that handles geo URIs, or else the web map.
 */
package com.elsavel.weddingcartaxi.chat.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import com.netease.nim.uikit.api.model.location.LocationProvider
import com.netease.nim.uikit.common.ToastHelper

/**
 * Location messages: sends the device's last known location and shows a received one in a map
 * app or the web map.
 */
class NimDemoLocationProvider : LocationProvider {
    @SuppressLint("MissingPermission")
    override fun requestLocation(context: Context, callback: LocationProvider.Callback) {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            // No live request is made, so the newest cached fix among enabled providers is used.
            // On a device with no cached fix this is null.
            lm.getProviders(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            // A missing location permission is treated the same as having no fix.
            null
        }
        if (location == null) {
            ToastHelper.showToast(context, "无法获取当前位置")
        } else {
            // Longitude is passed first. The address is just the coordinates; for example,
            // latitude 30.1 and longitude 120.2 give "30.1,120.2".
            callback.onSuccess(location.longitude, location.latitude, "${location.latitude},${location.longitude}")
        }
    }

    override fun openMap(context: Context, longitude: Double, latitude: Double, address: String?) {
        // The q part labels the point with the URL-encoded address, or an empty label when there
        // is none.
        val geo = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(address ?: "")})"))
        // With no installed geo handler, it falls back to the web marker URL, which puts longitude
        // first.
        val intent = if (geo.resolveActivity(context.packageManager) != null) geo else Intent(Intent.ACTION_VIEW,
            Uri.parse("https://uri.amap.com/marker?position=$longitude,$latitude&name=${Uri.encode(address ?: "")}"))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

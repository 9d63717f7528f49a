package com.elsavel.mapsearch.util

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object GpsUtil {
    /** The location switch is on: GPS or network location is enabled. */
    fun isOPen(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Opens the system location settings. */
    fun openGPS(context: Context) {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/*
 * Registers a receiver for location-provider changes as soon as it is built. On each broadcast it
 * passes GpsUtil's current on/off reading to gpsInterface. onDestroy must be called once to
 * unregister it.
 */
package com.elsavel.mapsearch.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

/**
 * Watches the location switch from creation to onDestroy and tells gpsInterface each change.
 */
class GPS_Presenter(private val context: Context, private val gpsInterface: GPS_Interface) {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            // Reads the switch again instead of relying on the broadcast's extras.
            gpsInterface.gpsSwitchState(GpsUtil.isOPen(context))
        }
    }

    init {
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    /**
     * A second call throws, because the receiver is no longer registered.
     */
    fun onDestroy() {
        context.unregisterReceiver(receiver)
    }
}

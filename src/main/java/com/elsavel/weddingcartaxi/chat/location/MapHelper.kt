/*
 * getAvailableMaps reports which of the two listed map apps are installed. The navigate methods
 * build a route URI between two NimLocations and pass it to open, which sends an ACTION_VIEW
 * intent pinned to the chosen package. With a null PackageInfo the intent is unpinned, so any
 * handler such as a browser can take the web URL.
 */
package com.elsavel.weddingcartaxi.chat.location

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Route navigation through an installed map app, or through the web map when none is installed.
 */
object MapHelper {
    private const val AMAP = "com.autonavi.minimap"
    private val MAPS = listOf(AMAP, "com.baidu.BaiduMap")

    @JvmStatic
    fun getAvailableMaps(context: Context): List<PackageInfo> = MAPS.mapNotNull {
        try {
            context.packageManager.getPackageInfo(it, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * A route in the AMap app; with no app, the AMap web route in the browser.
     */
    @JvmStatic
    fun navigate(context: Context, info: PackageInfo?, origin: NimLocation, des: NimLocation) {
        // The web URL gives each point as longitude,latitude; for example, origin latitude 30.1
        // and longitude 120.2 becomes from=120.2,30.1. The app URI passes them separately as
        // slat/slon and dlat/dlon.
        val uri = if (info == null) {
            "https://uri.amap.com/navigation?from=${origin.longitude},${origin.latitude}&to=${des.longitude},${des.latitude}&mode=car"
        } else {
            "amapuri://route/plan/?sourceApplication=${context.packageName}&slat=${origin.latitude}&slon=${origin.longitude}&dlat=${des.latitude}&dlon=${des.longitude}&dev=0&t=0"
        }
        open(context, uri, info)
    }

    @JvmStatic
    fun navigateBaidu(context: Context, info: PackageInfo, origin: NimLocation, des: NimLocation) = open(context,
        "baidumap://map/direction?origin=${origin.latitude},${origin.longitude}&destination=${des.latitude},${des.longitude}&coord_type=gcj02&mode=driving",
        info)

    private fun open(context: Context, uri: String, info: PackageInfo?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(info?.packageName)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

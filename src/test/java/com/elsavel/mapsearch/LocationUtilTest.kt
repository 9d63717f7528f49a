/*
 * Checks that LocationUtil's shared instance overwrites its stored city, district and coordinates,
 * and calls the listener, only once location permission is fully granted and a fix succeeds. One
 * instance goes through three rounds: a partial grant answered through the XXPermissions request
 * fragment, a full grant with location switched off, and a full grant with location on. The main
 * looper is idled after each start so that queued callbacks run before the asserts.
 */
package com.elsavel.mapsearch

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.elsavel.mapsearch.util.LocationUtil
import com.hjq.permissions.XXPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationUtilTest {
    /**
     * Clears the property so later tests in the same run do not get this test's fixed place.
     */
    @After fun tearDown() { System.clearProperty("amap.location") }

    @Test
    fun currentLocationIsKeptAndToldOnlyWithPermissionAndFix() {
        System.setProperty("amap.location", "30.2590,120.1500,浙江省,杭州市,西湖区")
        val loc = LocationUtil.getInstance()
        // Seeds the singleton with values unlike the property's, so any overwrite shows up in
        // kept(); kept() reads the fields again on each call.
        loc.cityName = "合肥市"; loc.districtName = "蜀山区"; loc.latitude = "0"; loc.longitude = "0"
        fun kept() = listOf(loc.cityName, loc.districtName, loc.latitude, loc.longitude)
        val told = ArrayList<AMapLocation>()
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())

        // asked, only coarse location granted: nothing starts
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        loc.startLocation(activity) { told.add(it) }
        looper.idle()
        // Only the first permission is granted in the shadow app, which matches the GRANTED then
        // DENIED pair handed to the request fragment below.
        shadowOf(app).grantPermissions(LocationUtil.PERMISSIONS[0])
        val ask = activity.fragmentManager.findFragmentByTag("XXPermissions") as XXPermissions.RequestFragment
        ask.onRequestPermissionsResult(1, LocationUtil.PERMISSIONS,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        looper.idle()
        assertEquals(listOf("合肥市", "蜀山区", "0", "0"), kept())
        assertEquals(0, told.size)

        // granted, but the location switch is off: the failed fix changes nothing
        shadowOf(app).grantPermissions(*LocationUtil.PERMISSIONS)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(false)
        loc.startLocation(activity) { told.add(it) }
        looper.idle()
        assertEquals(listOf("合肥市", "蜀山区", "0", "0"), kept())
        assertEquals(0, told.size)
        // Stops this round's location before the next startLocation, so later asserts see only
        // what the next round reports.
        loc.unRegisterLocation()

        shadowOf(lm).setLocationEnabled(true)
        loc.startLocation(activity) { told.add(it) }
        looper.idle()
        // The property's "30.2590" and "120.1500" come back as "30.259" and "120.15", so the
        // coordinates pass through a number before they are stored as text.
        assertEquals(listOf("杭州市", "西湖区", "30.259", "120.15"), kept())
        assertEquals(listOf("杭州市"), told.map { it.city })
        loc.unRegisterLocation()
    }
}

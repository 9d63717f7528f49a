/*
 * Checks the car owner's home tab for a logged-out owner whose fix, set through amap.location, is
 * in 淮安. Inside one MainActivity it waits for the nearby order list and the owner banners, then
 * opens a tile and an order's page. It then shrinks the page size to check paging, and finally
 * picks a district in the city popup and checks that the district reaches the search page's url.
 * The old property value and both shared district names are put back at the end.
 */
package com.elsavel.weddingcartaxi

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elsavel.mapsearch.util.LocationUtil
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.ui.main.HomeFragment
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OwnerHomeTest {
    @Test
    fun ownerHomeListsOrdersNearTheDeviceAndOpensTheirDetail() {
        val app = RuntimeEnvironment.getApplication()
        // System.setProperty returns the previous value, which is kept so the finally block can
        // restore it.
        val place = System.setProperty("amap.location", "33.6,119.02,江苏省,淮安市,清江浦区")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both permissions are granted and the GPS provider enabled, so the fix can succeed.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        logOut("2")
        try { withMain { main ->
            val home = main.tab<HomeFragment>()
            val list = home.requireView().findViewById<RecyclerView>(R.id.list)
            // Free cars of the orders within reach of 淮安, nearest first (none of the 合肥 order).
            val near = listOf("奔驰E级 黑色", "红旗H9 红色", "凯迪拉克CT6 白色")
            waitFor("nearby orders") { rows(list, R.id.tvCheInfo) == near }
            val banner = home.requireView().findViewById<Banner>(R.id.banner)
            // The banner's first child is its ViewPager; two pages are expected for the owner.
            waitFor("owner banners") { (banner.getChildAt(0) as ViewPager).adapter!!.count == 2 }
            val tiles = home.requireView().findViewById<RecyclerView>(R.id.rv_home_fun)
            assertEquals(7, tiles.adapter!!.itemCount)
            rowWith(tiles, "注意事项").performClick()
            assertTrue(started().getStringExtra("url")!!.endsWith("protocol?type=9"))
            // "查看" opens the order's H5 detail with the device's place.
            rowWith(list, "奔驰E级 黑色").findViewById<android.view.View>(R.id.tvmore).performClick()
            // The url carries the order id and the fix's coordinates exactly as set in the
            // property, 33.6 and 119.02.
            assertTrue(started().getStringExtra("url")!!.endsWith("orderDetails?id=6003&latitude=33.6&longitude=119.02"))
            // Paged: a new fix reloads the first page, scrolling to the end loads the next.
            home.skillListParams.limit = 2
            EventNotifier.getInstance().locationInfoNotification()
            waitFor("first page") { rows(list, R.id.tvCheInfo) == near.take(2) }
            // Scrolls far past the end so the list reaches its last row and the next page is
            // requested.
            list.scrollBy(0, 100000)
            waitFor("next page") { rows(list, R.id.tvCheInfo) == near }
            // A district picked from the city button is what the search page is asked for.
            val district = CacheDataHelper.instance.districtName to LocationUtil.getInstance().districtName
            TestSupport.tap(home.requireView().findViewById(R.id.flCity))
            waitFor("city picker") { "确定" in TestSupport.texts(popup()) }
            // Collects the popup's views depth-first, each view before its children.
            fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            // Takes the third ListView, the column the expected url shows to be the district, and
            // clicks item 1 with no view.
            all(popup()).filterIsInstance<android.widget.ListView>()[2].performItemClick(null, 1, 0)
            all(popup()).first { it is android.widget.TextView && it.text == "确定" }.performClick()
            TestSupport.tap(home.requireView().findViewById(R.id.editSeacher))
            assertTrue(started().getStringExtra("url")!!.endsWith("city=淮安市&district=淮阴区"))
            CacheDataHelper.instance.districtName = district.first
            LocationUtil.getInstance().districtName = district.second
        } } finally { if (place == null) System.clearProperty("amap.location") else System.setProperty("amap.location", place) }
    }
}

/*
 * Drives MapPointActivity, the address picker, against the fixed fix from the amap.location
 * property, with both location permissions granted in setUp. Tests open the picker the way the app
 * does, through MapPointActivity.start, then either move the map camera or run InputTipsActivity
 * and feed its result back, and read the name and address views the picker fills for the map
 * centre. One test carries a picked point back into RegisterActivity. Another checks the dialog
 * shown when location is off and the toast shown when permission is refused.
 */
package com.elsavel.mapsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.elsavel.mapsearch.util.LocationUtil
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.ui.login.RegisterActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapPointActivityTest {
    /**
     * These are getters rather than stored values, so each use reads the application and main
     * looper of the test that is running, since Robolectric sets up a new application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before fun setUp() {
        System.setProperty("amap.location", "31.8250,117.2350") // beside 合肥喜庆婚礼堂
        shadowOf(app).grantPermissions(*LocationUtil.PERMISSIONS)
    }

    @After fun tearDown() { System.clearProperty("amap.location") }

    /** The picker as the app opens it, through MapPointActivity.start. */
    private fun picker(intent: Intent = Robolectric.buildActivity(Activity::class.java).get()
        .let { MapPointActivity.start(it, 1); shadowOf(it).nextStartedActivity }) =
        Robolectric.buildActivity(MapPointActivity::class.java, intent).setup().get().also { looper.idle() }

    /**
     * Reads a TextView's current text as a String so it can be compared with assertEquals.
     */
    private fun MapPointActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MapPointActivity.moveTo(lat: Double, lng: Double) {
        // Idling after the camera move lets work that the move posts to the main looper run before
        // the caller reads the views.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng))); looper.idle()
    }

    @Test
    fun pickPointReturnsItToCarOwnerRegistration() {
        // The car-owner type is set first because the test expects RegisterActivity's address
        // field to start the picker for a result with REQUSTCODE_PROPOSED.
        AccountManagement.instance.currentUserType = Constant.IDENTITY_CAROWNER
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.findViewById<TextView>(R.id.editAddress).performClick()
        val started = shadowOf(reg).nextStartedActivityForResult
        assertEquals(RegisterActivity.REQUSTCODE_PROPOSED, started.requestCode)

        // The picker is built from the intent RegisterActivity started, so it runs with that
        // request's extras.
        val map = picker(started.intent)
        assertEquals("选择地址", map.text(R.id.tv_point_explanation))
        // the first fix moves the map there and its centre is reverse-geocoded
        assertEquals("潜山路合肥喜庆婚礼堂", map.text(R.id.tv_poi_name))
        assertEquals("安徽省合肥市蜀山区", map.text(R.id.tv_poi_address))
        // a centre with no known place is not a point to return
        map.moveTo(45.0, 90.0)
        // Joining both texts asserts in one step that the name and the address are both empty.
        assertEquals("", map.text(R.id.tv_poi_name) + map.text(R.id.tv_poi_address))
        map.findViewById<TextView>(R.id.btn_determine).performClick()
        // With no place shown, the confirm button leaves the picker open and returns nothing.
        assertFalse(map.isFinishing)

        map.moveTo(31.8194, 117.2277) // 天鹅湖
        assertEquals("怀宁路天鹅湖", map.text(R.id.tv_poi_name))
        map.findViewById<TextView>(R.id.btn_determine).performClick()
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val data = shadowOf(map).resultIntent
        // The coordinates read back equal the camera target given to moveTo (31.8194, 117.2277),
        // not a separate position of the place.
        val p = data.getParcelableExtra<ChoicePointInfo>("choice_point_info")!!
        assertEquals(listOf("安徽省", "合肥市", "蜀山区", "怀宁路天鹅湖", 31.8194, 117.2277),
            listOf(p.poiProvince, p.poiCity, p.poiArea, p.poiAddress, p.latitude, p.longitude))

        // Feeding the same request intent and result data into RegisterActivity runs its result
        // handling, which the asserts below expect to fill the address text and the params.
        shadowOf(reg).receiveResult(started.intent, Activity.RESULT_OK, data)
        assertEquals("安徽省合肥市蜀山区", reg.findViewById<TextView>(R.id.editAddress).text.toString())
        // The latitude is kept in params as the text "31.8194", while the parcel holds it as a
        // double.
        assertEquals("合肥市" to "31.8194", reg.params.city to reg.params.latitude)
    }

    /** Runs the picker's search screen: types [keyword], then picks tip [tip] or searches the keyword. */
    private fun search(map: MapPointActivity, keyword: String, tip: Int? = null) {
        // Advances the main looper's clock by one second, so delayed work from the previous step
        // runs before the search screen opens.
        looper.idleFor(Duration.ofSeconds(1))
        map.findViewById<TextView>(R.id.topbar_right_text).performClick()
        val started = shadowOf(map).nextStartedActivityForResult
        val tips = Robolectric.buildActivity(InputTipsActivity::class.java, started.intent).setup().get()
        tips.findViewById<EditText>(R.id.et_keyword).setText(keyword)
        looper.idle()
        val list = tips.findViewById<ListView>(R.id.lv_tips)
        // A tip index clicks that row of the tips list; with no index, the keyword is searched as
        // typed through tv_search.
        if (tip != null) list.performItemClick(list.getChildAt(tip), tip, 0)
        else tips.findViewById<TextView>(R.id.tv_search).performClick()
        assertTrue(tips.isFinishing)
        // Hands the tips screen's own result code and intent back to the picker, as the platform
        // would when that screen finishes.
        shadowOf(map).receiveResult(started.intent, shadowOf(tips).resultCode, shadowOf(tips).resultIntent)
        looper.idle()
    }

    @Test
    fun searchShowsPlacesTipOrNoResult() {
        val map = picker()
        search(map, "公园") // the fix put the search in 合肥市: 南京's 玄武湖公园 is left out
        // the map fits the three parks: its centre, between them, is the point shown
        assertEquals("肥西路3号安徽大学", map.text(R.id.tv_poi_name))
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the search progress is gone

        search(map, "逍遥", tip = 0)
        assertEquals("寿春路逍遥津公园", map.text(R.id.tv_poi_name))

        search(map, "火星基地")
        // A search that finds nothing leaves the earlier point on screen and only shows a toast.
        assertEquals("寿春路逍遥津公园", map.text(R.id.tv_poi_name))
        assertEquals(map.getString(R.string.no_result), ShadowToast.getTextOfLatestToast())
        search(map, "外滩") // only in another city: that city is suggested
        // The toast text doubles as the failure message, so a mismatch shows what was actually
        // toasted.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("城市名称:上海市"))
    }

    @Test
    fun locationUnavailableTellsTheUser() {
        // the location switch off: the fix comes back with error 12
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        // The picker is built after location is switched off, so its first fix fails.
        val map = picker()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("您的GPS定位还没有打开，是否打开?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button is expected to close the dialog and open the system location-source
        // settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).nextStartedActivity.action)
        looper.idleFor(Duration.ofSeconds(5)) // later failed fixes do not ask again
        assertFalse(dialog.isShowing)

        // location permission refused: the user is told and no location runs
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // A different place is set so that, if location ran anyway, the name view would move away
        // from the first picker's value.
        System.setProperty("amap.location", "39.9055,116.3976") // 天安门广场
        shadowOf(app).denyPermissions(*LocationUtil.PERMISSIONS)
        val denied = picker()
        // The refusal goes straight to the activity, with -1 (PERMISSION_DENIED) for both
        // permissions.
        denied.onRequestPermissionsResult(1, LocationUtil.PERMISSIONS, IntArray(2) { -1 })
        assertEquals("获取定位权限被拒绝", ShadowToast.getTextOfLatestToast())
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(map.text(R.id.tv_poi_name), denied.text(R.id.tv_poi_name)) // the last known place, not 天安门广场
    }
}

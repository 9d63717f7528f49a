/*
 * Checks the wedding-car tab's two pages, single cars (type 0) and packages (type 1), against the
 * test server's cars for 淮安市 清江浦区 as a logged-out customer. The single-car list is sorted by price
 * and narrowed by brand, then by model and colour through a filter popup that needs a brand first.
 * The second test opens MoreCarBrandActivity from the brand popup and checks its initial-letter
 * groups and side index. It then hands that screen's result back to MainActivity, which filters
 * the list by the pick or clears the filter for 不限品牌.
 */
package com.elsavel.weddingcartaxi

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.TestSupport.tap
import com.elsavel.weddingcartaxi.TestSupport.toast
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.ui.main.WeddingCarFragment
import com.elsavel.weddingcartaxi.ui.main.WeddingCarSingleFragment
import com.elsavel.weddingcartaxi.ui.morecarbrand.MoreCarBrandActivity
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.gjiazhe.wavesidebar.WaveSideBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class WeddingCarTest {
    @Before
    fun customerInHuaian() {
        logOut("1")
        CacheDataHelper.instance.cityName = "淮安市"
        CacheDataHelper.instance.districtName = "清江浦区"
    }

    /**
     * Clicks the second bottom tab, switches the wedding-car fragment to the page of this type,
     * and polls until such a page has a view.
     */
    private fun page(main: com.elsavel.weddingcartaxi.ui.main.MainActivity, type: Int): WeddingCarSingleFragment {
        main.findViewById<ViewGroup>(R.id.ll_tab).getChildAt(1).performClick()
        main.tab<WeddingCarFragment>().switchTab(type)
        // The child manager can hold several WeddingCarSingleFragments, so only the one of this
        // type with a created view is taken.
        fun find() = main.tab<WeddingCarFragment>().childFragmentManager.fragments
            .filterIsInstance<WeddingCarSingleFragment>().firstOrNull { it.type == type && it.view != null }
        waitLaidOut("wedding-car page $type") { find() != null }
        return find()!!
    }

    private fun list(f: WeddingCarSingleFragment) = f.requireView().findViewById<RecyclerView>(R.id.list)

    @Test
    fun singleCarsAndPackagesFilteredByPriceBrandModelAndColour() = withMain { main ->
        val packs = page(main, 1)
        waitFor("packages") { rows(list(packs), R.id.tv_title).size == 3 }
        // A package's price shows as a ¥min-max range. The title's row index picks its price,
        // since both lists follow row order.
        assertEquals("¥3680-4280", rows(list(packs), R.id.tvPrice)[rows(list(packs), R.id.tv_title).indexOf("奔驰经典车队 1+5")])
        assertTrue("奔驰S级 白色" in rows(list(packs), R.id.tvLeader))

        val cars = page(main, 0)
        val l = list(cars)
        waitFor("single cars") { rows(l, R.id.tv_title).size == 7 }
        assertTrue(rows(l, R.id.tvLeader).all { it.startsWith("用作头车") })
        // The model-and-colour filter needs a brand: with none picked, the click only toasts
        // 请选择车辆品牌.
        cars.requireView().findViewById<View>(R.id.llFilter).performClick()
        assertEquals("请选择车辆品牌", toast())
        cars.requireView().findViewById<View>(R.id.llPrice).performClick()
        popup().findViewById<View>(R.id.tvasce).performClick()
        // Ascending order over all seven cars runs from ¥450 to ¥3800.
        waitFor("ascending") { rows(l, R.id.tvPrice) == listOf("¥450", "¥500", "¥600", "¥700", "¥800", "¥1200", "¥3800") }
        cars.requireView().findViewById<View>(R.id.llBrand).performClick()
        rowWith(popup().findViewById(R.id.list), "奔驰").performClick()
        waitFor("brand") { rows(l, R.id.tv_title) == listOf("奔驰E级 黑色", "奔驰S级 白色") }
        // Models and colours of the brand; every toggle applies, reset clears both.
        tap(cars.requireView().findViewById(R.id.llFilter))
        val filter = popup()
        // Each toggle applies at once, with no confirm step. S级 leaves one car, and adding 黑色
        // leaves none, because that car is white.
        rowWith(filter.findViewById(R.id.recyclerWeddingCarType), "S级").performClick()
        waitFor("model") { rows(l, R.id.tv_title) == listOf("奔驰S级 白色") }
        rowWith(filter.findViewById(R.id.recyclerWeddingCarColor), "黑色").performClick()
        waitFor("colour") { rows(l, R.id.tv_title).isEmpty() }
        // tvReset clears model and colour but keeps the brand, so the two 奔驰 cars come back.
        filter.findViewById<View>(R.id.tvReset).performClick()
        waitFor("reset") { rows(l, R.id.tv_title).size == 2 }
    }

    @Test
    fun moreBrandsGroupedByInitialAndThePickReturnsToTheList() = withMain { main ->
        val cars = page(main, 0)
        cars.requireView().findViewById<View>(R.id.llBrand).performClick()
        // 更多品牌 starts MoreCarBrandActivity for a result, and the test builds that activity from
        // the intent.
        rowWith(popup().findViewById(R.id.list), "更多品牌").performClick()
        val intent = started()
        assertEquals(MoreCarBrandActivity::class.java.name, intent.component!!.className)
        val more = Robolectric.buildActivity(MoreCarBrandActivity::class.java, intent).setup().get()
        val brands = more.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("brands") { brands.adapter!!.itemCount > 2 }
        assertEquals(listOf("★", "A", "B", "H", "K", "L", "M", "T"), rows(brands, R.id.tvHead))
        // The side index scrolls its initial into view.
        waitLaidOut("laid out") { brands.childCount > 0 }
        assertFalse("凯迪拉克" in TestSupport.texts(brands))
        val bar = more.findViewById<WaveSideBar>(R.id.side_bar)
        // A touch at x=5 and one pixel below the bar's middle selects the index letter there (K).
        // The list then scrolls that group to the top and 不限品牌 leaves the view.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, bar.height / 2f + 1, 0))
        waitLaidOut("index K") { "凯迪拉克" in TestSupport.texts(brands) && "不限品牌" !in TestSupport.texts(brands) }
        // A pick goes back under "ext" and filters the list that asked; 不限品牌 clears the brand.
        rowWith(brands, "特斯拉").performClick()
        // The pick ends the screen with RESULT_OK and the CarBrandResponse under "ext". The test
        // delivers it to MainActivity against the original request intent.
        assertEquals(Activity.RESULT_OK, shadowOf(more).resultCode)
        val picked = shadowOf(more).resultIntent
        assertEquals("特斯拉", picked.getParcelableExtra<CarBrandResponse>("ext")!!.name)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, picked)
        waitFor("picked brand") { rows(list(cars), R.id.tv_title) == listOf("特斯拉Model S 银色") }
        tap(cars.requireView().findViewById(R.id.llBrand))
        rowWith(popup().findViewById(R.id.list), "更多品牌").performClick()
        val second = started()
        val again = Robolectric.buildActivity(MoreCarBrandActivity::class.java, second).setup().get()
        // 不限品牌 returns a result that removes the brand filter, and all seven cars come back.
        rowWith(again.findViewById(R.id.recyclerView), "不限品牌").performClick()
        shadowOf(main).receiveResult(second, Activity.RESULT_OK, shadowOf(again).resultIntent)
        waitFor("any brand") { rows(list(cars), R.id.tv_title).size == 7 }
    }
}

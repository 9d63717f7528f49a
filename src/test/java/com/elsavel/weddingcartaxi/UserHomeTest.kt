/*
 * Walks the customer home tab, with the city set to 淮安市 and the district to 清江浦区, after
 * logOut("1"). Each block must show the test server's data and open the right page: banners, eight
 * function tiles, announcements and the special-offer strip. The recommended list is then narrowed
 * by brand, sorted by price both ways and paged two rows at a time. Every result is polled on the
 * main looper, since HTTP answers arrive from another thread.
 */
package com.elsavel.weddingcartaxi

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elsavel.weddingcartaxi.TestSupport.tap
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.elsavel.weddingcartaxi.ui.login.PreLoginActivity
import com.elsavel.weddingcartaxi.ui.main.UserHomeFragment
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    @Test
    fun customerHomeShowsItsDataAndFiltersTheRecommendedList() {
        logOut("1")
        // The main screen reads city and district from CacheDataHelper, so they are set before it
        // loads.
        CacheDataHelper.instance.cityName = "淮安市"
        CacheDataHelper.instance.districtName = "清江浦区"
        withMain { main ->
            val home = main.tab<UserHomeFragment>()
            val top = home.homeTopBinding
            // Banners of the customer role; the first opens its car.
            val pager = top.banner.getChildAt(0) as ViewPager
            // The banner's first child is a ViewPager, and this role gets three pages.
            waitFor("banners") { pager.adapter!!.count == 3 }
            // The adapter count alone is not enough: pages have child views only once they are
            // laid out.
            waitLaidOut("banner page") { pager.childCount > 0 }
            // The served 320x180 picture, not the square placeholder, arrives through Glide.
            waitFor("banner picture") { (pager.getChildAt(0) as android.widget.ImageView).drawable.let { it.intrinsicWidth > it.intrinsicHeight * 3 / 2 } }
            pager.getChildAt(0).performClick()
            // The first banner opens car 105 through a catDetails url.
            assertTrue(started().getStringExtra("url")!!.endsWith("catDetails?id=105"))
            // Eight tiles: a login-gated one asks for login, the compensation tile opens protocol 6.
            assertEquals(8, top.rvHomeFun.adapter!!.itemCount)
            rowWith(top.rvHomeFun, "优惠劵").performClick()
            assertEquals(PreLoginActivity::class.java.name, started().component!!.className)
            rowWith(top.rvHomeFun, "赔付机制").performClick()
            assertTrue(started().getStringExtra("url")!!.endsWith("protocol?type=6"))
            // Four announcements, each opening its content.
            waitFor("announcements") { top.upView.childCount == 4 }
            top.upView.getChildAt(0).findViewById<android.view.View>(R.id.tvname).performClick()
            assertTrue(started().getStringExtra("url")!!.contains("2027年元旦档期已开放"))
            // The special-offer strip holds the offers of its city, each opening the car.
            val strip = top.rvSpecialModels
            // Clicks every offer in turn and keeps the id after "id=" in each opened url. Because
            // it is a lambda, it is recomputed on each poll. Two offers that both open 108 still
            // give the set {108}.
            val opened = { (0 until strip.adapter!!.itemCount).map { i -> rowView(strip, i).performClick(); started().getStringExtra("url")!!.substringAfter("id=") }.toSet() }
            waitFor("special offers") { opened() == setOf("108") }

            // Recommended list: the city's cars, then brand and price order, then load-more.
            val list = home.viewBinding.rvRecommendedModels.list
            waitFor("recommended") { rows(list, R.id.tvname).size == 10 }
            assertTrue(rows(list, R.id.tvname).none { it == "红旗H9 红色" || it == "宝马5系 白色" })
            top.llBrand.performClick()
            rowWith(popup().findViewById(R.id.list), "奔驰").performClick()
            waitFor("brand") { rows(list, R.id.tvname).size == 3 }
            // A limit of 2 makes each page two rows, so the third 奔驰 car appears only once more
            // rows are loaded.
            home.params.limit = 2
            top.llPrice.performClick()
            popup().findViewById<android.view.View>(R.id.tvdesc).performClick()
            waitFor("price order") { rows(list, R.id.tvname) == listOf("奔驰经典车队 1+5", "奔驰S级 白色") }
            // Scrolling far past the end triggers load-more, which appends the next page. The
            // descending prices become 3680, 800, 600.
            list.scrollBy(0, 100000)
            waitFor("next page") { rows(list, R.id.tvname) == listOf("奔驰经典车队 1+5", "奔驰S级 白色", "奔驰E级 黑色") }
            assertEquals(listOf("3680", "800", "600"), rows(list, R.id.tvmoney))
            // tap waits out the click debounce, since llPrice and its popup were clicked moments
            // before.
            tap(top.llPrice)
            tap(popup().findViewById(R.id.tvasce))
            // Ascending order restarts from the first page of two rows, cheapest first.
            waitFor("ascending") { rows(list, R.id.tvname) == listOf("奔驰E级 黑色", "奔驰S级 白色") }
        }
    }
}

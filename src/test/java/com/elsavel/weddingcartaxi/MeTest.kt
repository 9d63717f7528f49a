/*
 * Checks the fourth tab of MainActivity for a customer, a driver and a logged-out visitor against
 * the TestSupport server. The helper me opens the tab, waits for the name, compares the texts of
 * the function and order strips, and clicks each shortcut. Each shortcut must start either the
 * named activity or a page whose url ends with the expected path. A last step logs a driver in
 * while the tab is showing and expects the order strip to switch.
 */
package com.elsavel.weddingcartaxi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsavel.weddingcartaxi.TestSupport.texts
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.ui.login.PreLoginActivity
import com.elsavel.weddingcartaxi.ui.main.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeTest {
    /** The me tab: its view after [name] shows; clicking [shortcut] opens a page ending in [page]. */
    private fun me(name: String, values: List<String>, orders: List<String>, shortcuts: Map<Int, String>, settings: String) = withMain { main ->
        main.findViewById<ViewGroup>(R.id.ll_tab).getChildAt(3).performClick()
        val me = main.tab<MyFragment>().requireView()
        waitFor("name $name") { me.findViewById<TextView>(R.id.tvNickName).text.toString() == name }
        assertEquals(values, texts(me.findViewById(R.id.llFunction)))
        assertEquals(orders, texts(me.findViewById(R.id.llOrder)))
        // The settings button, topbar_right_text, is checked as one more shortcut.
        for ((id, page) in shortcuts + (R.id.topbar_right_text to settings)) {
            me.findViewById<View>(id).performClick()
            val intent = started()
            // Either an activity of that class or a url ending in page passes; the message gives
            // both, so a failure shows what actually opened.
            assertTrue("$page ← ${intent.getStringExtra("url")}", intent.component!!.className == page || intent.getStringExtra("url")!!.endsWith(page))
        }
    }

    @Test
    fun meShowsTheUserAndShortcutsPerRoleOrLoginWhenLoggedOut() {
        // Seeded accounts: the first logs in as a customer (role "1"), the second as a driver
        // (role "2").
        logIn("13800000001", "1")
        me("王先生", listOf("我的佣金", "128.00", "优惠券", "2"), listOf("未支付", "待接单", "已完成"),
            mapOf(R.id.tvAll to "orderUser?type=0", R.id.orderUnpaid to "orderUser?type=1", R.id.orderCompleted to "orderUser?type=5"), "setup/setup")
        logIn("13900000002", "2")
        me("李师傅", listOf("保证金", "500.00", "余额", "860.00", "我的爱车", "1", "评分", "4.9"), listOf("已接单", "进行中", "已完成"),
            mapOf(R.id.tvAll to "orderDriver?type=0", R.id.orderProcessing to "orderDriver?type=2", R.id.orderCompleted to "orderDriver?type=3"), "setup/setup")
        logOut("1")
        // Logged out, the name view shows a prompt, the counts read 0, and both the order shortcut
        // and settings lead to PreLoginActivity.
        me("去登陆", listOf("我的佣金", "0", "优惠券", "0"), listOf("未支付", "待接单", "已完成"),
            mapOf(R.id.orderUnpaid to PreLoginActivity::class.java.name), PreLoginActivity::class.java.name)
        // A driver who logs in while the tab shows gets the driver's order rows and pages.
        withMain { main ->
            main.findViewById<ViewGroup>(R.id.ll_tab).getChildAt(3).performClick()
            val me = main.tab<MyFragment>().requireView()
            // Logging in after the tab is showing checks that the tab follows a later user fetch,
            // not only what it loaded at start.
            logIn("13900000002", "2")
            waitFor("driver rows") { texts(me.findViewById(R.id.llOrder)) == listOf("已接单", "进行中", "已完成") }
            me.findViewById<View>(R.id.tvAll).performClick()
            assertTrue(started().getStringExtra("url")!!.endsWith("orderDriver?type=0"))
        }
    }
}

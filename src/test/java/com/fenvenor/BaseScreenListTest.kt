/*
 * Tests list screens on the test server through MessageListActivity and WeddingCarSingleFragment.
 * The first test checks that a binding screen sets its binding root as content and joins
 * ActivityManagement's stack, and that finish, goMain, exitApp and checkLogin act on the right
 * screens. The second test pages through three system messages two at a time. The third test shows
 * the empty view for a brand with no results.
 */
package com.fenvenor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.rows
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.ui.main.WeddingCarSingleFragment
import com.elsavel.weddingcartaxi.ui.message.MessageListActivity
import com.fenvenor.ext.checkLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseScreenListTest {
    /**
     * Starts the list screen through its own start method from a throwaway host, takes the intent
     * it sent and builds the screen from that intent.
     */
    private fun messages(type: String): MessageListActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        MessageListActivity.start(host.get(), type)
        val intent = shadowOf(host.get()).nextStartedActivity
        host.destroy() // leaves the activity stack
        return Robolectric.buildActivity(MessageListActivity::class.java, intent).setup().get()
    }

    @Test
    fun bindingScreenJoinsStackAndFinishClosesNewest() {
        TestSupport.useServer()
        // Clears whatever screens earlier tests left on the stack.
        ActivityManagement.exitApp()
        val a = messages("1")
        val content = a.findViewById<ViewGroup>(android.R.id.content)
        assertSame(a.viewBinding.root, content.getChildAt(0))
        assertTrue(TestSupport.texts(content).contains("系统消息"))
        assertTrue("the top bar leaves room for the list", a.viewBinding.listInclude.root.height > 0)
        assertTrue(ActivityManagement.containsActivity(MessageListActivity::class.java))
        assertFalse(ActivityManagement.containsActivity(AppCompatActivity::class.java))
        val b = messages("2")
        val c = messages("2")
        assertTrue(TestSupport.texts(c.viewBinding.root).contains("订单消息"))
        // Closes the two newest screens, c and b, and keeps a.
        ActivityManagement.finish(2)
        assertTrue(b.isFinishing && c.isFinishing)
        assertFalse(a.isFinishing)
        val d = messages("1")
        ActivityManagement.goMain()
        assertTrue(d.isFinishing)
        assertFalse(a.isFinishing)
        // Closing all but one screen keeps that one on the list.
        val e = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // exitApp with a's class name finishes every other screen, here the plain host e.
        ActivityManagement.exitApp(a.localClassName)
        assertTrue(e.isFinishing)
        assertFalse(a.isFinishing)
        assertTrue(ActivityManagement.containsActivity(MessageListActivity::class.java))
        // The login prompt shows on the screen that asks for it, not on one asked before.
        com.fenvenor.util.CacheHelper.getInstance().token = ""
        a.checkLogin()
        val f = messages("1")
        // a asked first with no token, yet the latest dialog must belong to f, the screen that
        // asked last.
        f.checkLogin()
        assertSame(f, org.robolectric.shadows.ShadowDialog.getLatestDialog().ownerActivity)
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    fun pagedListAppendsPagesAndStopsAtTheLast() {
        TestSupport.useServer()
        val a = messages("1")
        val list = a.viewBinding.listInclude.list
        val empty = a.viewBinding.listInclude.emptyview
        // The first load with the default params shows three rows.
        TestSupport.waitFor("page 1") { a.messageListAdapter.itemCount == 3 }
        assertEquals(View.GONE, empty.visibility)
        // Pull to refresh with the screen's own params at 2 rows a page: page 1 replaces the rows.
        a.systemInfoDataSource.params.limit = 2
        a.delegate!!.refresh()
        TestSupport.waitFor("refresh") { a.messageListAdapter.itemCount == 2 }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(100))
        // Scrolling 2000 px down reaches the list's end and loads the next page, which appends the
        // third row and moves params.page to 2.
        list.scrollBy(0, 2000)
        TestSupport.waitFor("page 2") { a.messageListAdapter.itemCount == 3 }
        assertEquals(listOf("欢迎使用婚礼的士", "优惠券到账", "系统维护通知"), rows(list, R.id.title))
        assertEquals(2, a.systemInfoDataSource.params.page)
        looper.idleFor(Duration.ofMillis(100))
        list.scrollBy(0, 2000)
        // Waits in real time so that any request started by the second scroll can answer, then
        // runs what it posted; an unchanged page and row count show that no page was fetched after
        // the last one.
        Thread.sleep(200)
        looper.idle()
        assertEquals(2, a.systemInfoDataSource.params.page)
        assertEquals(3, a.messageListAdapter.itemCount)
    }

    @Test
    fun emptyResultShowsEmptyView() {
        TestSupport.useServer()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller.get()
        val f = WeddingCarSingleFragment.newInstance(1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val empty = f.viewBinding.listInclude.emptyview
        // The first load is over once the empty view has text or is hidden.
        TestSupport.waitFor("first page") { !TestSupport.texts(empty).isEmpty() || empty.visibility == View.GONE }
        f.carbrandClick(CarBrandResponse(id = "9", name = "路虎")) // no package of this brand
        TestSupport.waitFor("empty view") { TestSupport.texts(empty) == listOf("暂无数据") }
        assertEquals(0, f.weddingCarAdapter.itemCount)
        // An empty result leaves the list INVISIBLE while the empty view shows its text.
        assertEquals(View.INVISIBLE, f.viewBinding.listInclude.list.visibility)
        controller.destroy() // the fragment leaves EventBus
    }
}

package com.elsavel.weddingcartaxi

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.ui.login.ChooseARoleActivity
import com.elsavel.weddingcartaxi.ui.main.HomeFragment
import com.elsavel.weddingcartaxi.ui.main.MainActivity
import com.elsavel.weddingcartaxi.ui.main.MyFragment
import com.elsavel.weddingcartaxi.ui.main.ShoppingCarFragment
import com.elsavel.weddingcartaxi.ui.main.UserHomeFragment
import com.elsavel.weddingcartaxi.ui.main.WeddingCarFragment
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.fenvenor.util.MD5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Logs in a seeded account of [role] through the app's own login call, as LoginActivity does. */
internal fun logIn(phone: String, role: String) {
    TestSupport.useServer()
    val account = AccountManagement.instance
    account.currentUserType = role
    account.token = "Bearer " + com.elsavel.weddingcartaxi.http.ApiManger.getApiService()
        .login(phone, MD5.MD5Encode("123456"), role).toBlocking().first().result
    waitFor("user of $phone") { account.userInfo?.phone == phone }
}

internal fun logOut(role: String) {
    TestSupport.useServer()
    AccountManagement.instance.token = ""
    AccountManagement.instance.currentUserType = role
}

/** MainActivity started as ChooseARoleActivity starts it; use, then destroyed (it is an EventBus subscriber). */
internal fun <T> withMain(use: (MainActivity) -> T): T {
    val c: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    try { return use(c.get()) } finally { c.pause().stop().destroy() }
}

internal inline fun <reified F : Fragment> MainActivity.tab(): F =
    supportFragmentManager.fragments.filterIsInstance<F>().single()

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    @Test
    fun chosenRoleIsStoredAndMainOpensWithThatRolesHome() {
        logOut("1")
        for ((button, role, home) in listOf(Triple(R.id.tvIamCarOwner, "2", HomeFragment::class.java), Triple(R.id.tvIamUser, "1", UserHomeFragment::class.java))) {
            val choose = Robolectric.buildActivity(ChooseARoleActivity::class.java).setup().get()
            choose.findViewById<android.view.View>(button).performClick()
            assertEquals(role, AccountManagement.instance.currentUserType)
            val intent = shadowOf(choose).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            val c = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            val homes = c.get().supportFragmentManager.fragments.filter { it is HomeFragment || it is UserHomeFragment }
            assertEquals(listOf(home), homes.map { it.javaClass })
            assertTrue(homes[0].isVisible)
            c.pause().stop().destroy()
        }
    }

    @Test
    fun eachTabShowsItsFragmentAndEventsSelectTabs() = logOut("1").let { withMain { main ->
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab)
        val pages = listOf(main.tab<UserHomeFragment>(), main.tab<WeddingCarFragment>(), main.tab<ShoppingCarFragment>(), main.tab<MyFragment>())
        fun shown() = pages.indexOfFirst { it.isVisible }.also { i -> assertEquals(1, pages.count { it.isVisible }) }
        assertEquals(0, shown())
        for (i in listOf(3, 2, 1, 0)) {
            tabs.getChildAt(i).performClick()
            assertEquals(i, shown())
        }
        val cars = main.tab<WeddingCarFragment>()
        val sub = cars.view!!.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tabLayout)
        EventNotifier.getInstance().switchTab(1)
        assertEquals(1, shown())
        assertEquals(1, sub.currentTab)
        EventNotifier.getInstance().switchTab(0)
        assertEquals(0, sub.currentTab)
        EventNotifier.getInstance().goShoppingCar()
        assertEquals(2, shown())
        EventNotifier.getInstance().goHomePage()
        assertEquals(0, shown())
        // A user fetch that changes the role swaps the home for the other role's.
        AccountManagement.instance.currentUserType = "2"
        EventNotifier.getInstance().updateUserInfo()
        assertTrue(main.tab<HomeFragment>().isVisible)
        assertTrue(main.supportFragmentManager.fragments.none { it is UserHomeFragment })
    } }
}

/** The activity started last (the intent), or fails when none was. */
internal fun started(): android.content.Intent =
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("nothing started")

/** The text of view [id] in every data row of [list] that has one (rows bound through its adapter; list headers skipped). */
@Suppress("UNCHECKED_CAST")
internal fun rows(list: androidx.recyclerview.widget.RecyclerView, id: Int): List<String> {
    val a = list.adapter!! as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
    return (0 until a.itemCount).mapNotNull { i ->
        val type = a.getItemViewType(i)
        // A header is one view, handed out again for each holder; a row gets a view of its own.
        if (a.onCreateViewHolder(list, type).itemView === a.onCreateViewHolder(list, type).itemView) return@mapNotNull null
        rowView(list, i).findViewById<android.widget.TextView?>(id)?.text?.toString()
    }
}

/** Row [i] of [list], bound through its adapter. */
internal fun rowView(list: androidx.recyclerview.widget.RecyclerView, i: Int): android.view.View {
    val a = list.adapter!!
    return a.createViewHolder(list, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
}

/** The views of the last shown popup or dialog. */
internal fun popup(): android.view.View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

/** Like TestSupport.waitFor, but lets frames pass (layout runs on the Choreographer's clock). */
internal fun waitLaidOut(what: String, done: () -> Boolean) =
    TestSupport.waitFor(what) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }

/** The clickable row of [list] that shows [text], scrolled into view. */
internal fun rowWith(list: androidx.recyclerview.widget.RecyclerView, text: String): android.view.View {
    waitLaidOut("row $text") { (0 until list.childCount).any { text in TestSupport.texts(list.getChildAt(it)) } || list.scrollBy(0, list.height / 2).let { false } }
    return (0 until list.childCount).map { list.getChildAt(it) }.first { text in TestSupport.texts(it) }
}

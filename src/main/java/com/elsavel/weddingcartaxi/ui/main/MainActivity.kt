/*
 * Keeps four tab fragments in one container and switches tabs by showing one and hiding the rest,
 * so hidden tabs keep their state. initView recovers or creates the fragments under the tags tab0
 * to tab3, builds one button per child of llTab and selects tab 0. EventBus events switch tabs,
 * pass a sub tab to the wedding-car fragment and rebuild the home tab when the role changes.
 * Location updates and the online-status observer start in initView and stop in onDestroy.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elsavel.mapsearch.util.LocationUtil
import com.elsavel.weddingcartaxi.App
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.databinding.ActivityMainBinding
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.C
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.fenvenor.base.BaseViewBindActivity
import com.fenvenor.databinding.NanavigationItemViewBinding
import com.fenvenor.model.entity.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen: home (by role), wedding cars, cart and me, as tabs over one fragment container.
 * Every tab is added up front and shown or hidden, so the wedding-car sub tab can be switched
 * at any time.
 */
class MainActivity : BaseViewBindActivity<ActivityMainBinding>() {

    /**
     * titles and icons are parallel and indexed by tab. llTab needs a child ViewGroup for each
     * title, and index 1 must stay the wedding-car tab that onEvent casts.
     */
    private val titles = arrayOf("首页", "婚车", "购物车", "我的")
    private val icons = intArrayOf(R.drawable.icon_tab_home, R.drawable.icon_tab_car, R.drawable.icon_tab_cart, R.drawable.icon_tab_my)
    private val tabs = ArrayList<NanavigationItemViewBinding>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Role that the current home fragment was built for; REFRESH_USER_INFO compares it with the
     * account.
     */
    private var isUser = true
    /**
     * The shown tab, applied again after the home fragment is replaced.
     */
    private var current = 0

    override fun eventBusEnable() = true

    override fun initView() {
        super.initView()
        // Read before the loop because newTab(0) chooses the home fragment from it.
        isUser = AccountManagement.instance.isUserClient()
        val tx = supportFragmentManager.beginTransaction()
        for (i in titles.indices) {
            // After a restore the fragment manager already holds the tabs.
            val f = supportFragmentManager.findFragmentByTag("tab$i") ?: newTab(i).also { tx.add(R.id.fl_container, it, "tab$i") }
            fragments.add(f)
            val tab = NanavigationItemViewBinding.inflate(layoutInflater, viewBinding.llTab.getChildAt(i) as ViewGroup)
            tab.imageView.setImageResource(icons[i])
            tab.textView.text = titles[i]
            tab.textView.gravity = Gravity.CENTER
            tab.root.setOnClickListener { select(i) }
            tabs.add(tab)
        }
        // commitNow puts all fragments in the manager before select(0) hides all but the first.
        tx.commitNow()
        select(0)
        LocationUtil.getInstance().startLocation(this) { EventNotifier.getInstance().locationInfoNotification() }
        (application as App).registerObserveOnlineStatus(true)
    }

    private fun newTab(i: Int): Fragment = when (i) {
        0 -> if (isUser) UserHomeFragment() else HomeFragment()
        1 -> WeddingCarFragment()
        2 -> ShoppingCarFragment()
        else -> MyFragment()
    }

    private fun select(i: Int) {
        current = i
        val tx = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { n, f -> if (n == i) tx.show(f) else tx.hide(f) }
        // A state-loss commit lets select run from events that arrive after the state is saved;
        // the change may then be lost on restore instead of throwing.
        tx.commitNowAllowingStateLoss()
        tabs.forEachIndexed { n, tab ->
            tab.root.isSelected = n == i
            tab.textView.setTextColor(if (n == i) Color.parseColor("#EB325E") else Color.parseColor("#666666"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.key) {
            C.EventKey.SWITCH_TAB -> {
                // Shows the wedding-car tab, then hands it the event value, which must be an Int
                // sub tab index.
                select(1)
                (fragments[1] as WeddingCarFragment).switchTab(event.value as Int)
            }
            C.EventKey.GOSHOPPINGCAR -> select(2)
            C.EventKey.GOHOMEPAGE -> select(0)
            // The user fetch rewrites the role: the other role gets its own home.
            C.EventKey.REFRESH_USER_INFO -> if (isUser != AccountManagement.instance.isUserClient()) {
                isUser = !isUser
                val home = newTab(0)
                // Uses the same tag tab0 as initView, so a later restore finds the new home.
                supportFragmentManager.beginTransaction().remove(fragments[0])
                    .add(R.id.fl_container, home, "tab0").commitNowAllowingStateLoss()
                fragments[0] = home
                // The added fragment starts visible; selecting current again hides it unless home
                // is the shown tab.
                select(current)
            }
        }
    }

    override fun onDestroy() {
        (application as App).registerObserveOnlineStatus(false)
        LocationUtil.getInstance().unRegisterLocation()
        super.onDestroy()
    }
}

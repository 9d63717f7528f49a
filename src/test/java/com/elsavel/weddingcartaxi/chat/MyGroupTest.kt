package com.elsavel.weddingcartaxi.chat

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.ui.message.MyGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyGroupTest {
    @Test
    fun myGroupsOpensWithItsEmptyList() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyGroupActivity.start(from)
        val a = Robolectric.buildActivity(MyGroupActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(TestSupport.texts(a.window.decorView).contains("我的群组"))
        assertEquals(0, a.findViewById<RecyclerView>(R.id.myGroupList).adapter?.itemCount ?: 0)
    }
}

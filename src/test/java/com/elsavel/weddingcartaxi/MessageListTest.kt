package com.elsavel.weddingcartaxi

import android.content.Intent
import android.os.Looper
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.ui.message.MessageListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageListTest {
    /** Started as MessageListActivity.start does (nothing in the app starts it yet). */
    private fun open(type: String) = Robolectric.buildActivity(MessageListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MessageListActivity::class.java).putExtra("type", type)).setup().get()

    private fun titles(a: MessageListActivity) = a.messageListAdapter.datas.map { it.title }

    @Test
    fun systemAndOrderMessagesArePaged() {
        TestSupport.useServer()
        val sys = open(MessageListActivity.SYSTEM)
        waitFor("system messages") { titles(sys).size == 3 }
        assertEquals(listOf("欢迎使用婚礼的士", "优惠券到账", "系统维护通知"), titles(sys))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays the rows out
        assertTrue(TestSupport.texts(sys.window.decorView).containsAll(listOf("系统消息", "欢迎使用婚礼的士", "注册成功，祝您新婚快乐！")))

        val order = open(MessageListActivity.ORDER)
        order.orderInfoDataSource.params.limit = 2
        order.delegate!!.refresh()
        waitFor("first page") { titles(order) == listOf("订单已支付", "司机已接单") }
        order.delegate!!.loadMore()
        waitFor("second page") { titles(order).size == 3 }
        assertEquals("订单已支付", titles(order)[2])
        order.delegate!!.loadMore()
        Thread.sleep(300)
        waitFor("no third page") { titles(order).size == 3 }
        assertTrue(TestSupport.texts(order.window.decorView).contains("订单消息"))
    }
}

/*
 * Exercises the team chat screen of an order as seen by three accounts. The customer sees the
 * order's prices, a car list that expands from one row to three, a contact sheet for calling
 * drivers and the order page, and can send text. The car owner sees only their own car and dials
 * the customer without a sheet. A user outside the order gets the invalid-team tip and cannot
 * send. The helpers drive the compose box and the contact sheet and return what the message list
 * shows.
 */
package com.elsavel.weddingcartaxi.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.chat.session.activity.CustomTeamMessageActivity
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TeamChatTest {
    private fun text(a: CustomTeamMessageActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Types the text, taps send, lets 100 ms of main-looper work run and returns every text in the
     * message list, which is empty when nothing was shown.
     */
    private fun send(a: CustomTeamMessageActivity, msg: String): List<String> {
        a.findViewById<EditText>(R.id.editTextMessage).setText(msg)
        a.findViewById<View>(R.id.buttonSendMessage).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return TestSupport.texts(a.findViewById(R.id.messageListView))
    }

    private fun contact(a: CustomTeamMessageActivity, row: String) {
        a.findViewById<View>(R.id.linkTel).performClick()
        // Polls until the newest dialog is showing and holds the row; with no dialog yet the let
        // yields null, and == true turns that into false.
        TestSupport.waitFor("driver sheet") { ShadowDialog.getLatestDialog()?.let { it.isShowing && Chat.find(it.window!!.decorView, row) != null } == true }
        Chat.find(ShadowDialog.getLatestDialog().window!!.decorView, row)!!.performClick()
    }

    @Test
    fun customerSeesOrderCarsDriversAndChats() {
        Chat.login("13800000001", "1")
        val a = Chat.openTeam("t5001")
        assertEquals("订单5001群(3人)", a.title.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.invalid_team_tip).visibility)
        // The paid amount is the total less the discount: 2200.00 minus 100 gives 2100.00.
        assertEquals(listOf("总价：2200.00", "优惠：100", "实付：2100.00"), listOf(R.id.tvTotalPrice, R.id.tvFavorable, R.id.tvActuallyPaid).map { text(a, it) })
        val cars = a.findViewById<RecyclerView>(R.id.list).adapter!!
        val packUp = a.findViewById<TextView>(R.id.packUp)
        assertEquals(1, cars.itemCount)
        packUp.performClick()
        assertEquals(3 to "收起", cars.itemCount to packUp.text.toString())
        packUp.performClick()
        assertEquals(1 to "展开", cars.itemCount to packUp.text.toString())

        contact(a, "李师傅")
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:13900000002", dial.action to dial.dataString)
        // A car that no driver has taken gives a toast in place of a dial intent.
        contact(a, "未接单")
        assertEquals("该车辆未接单", Chat.toast())

        a.findViewById<View>(R.id.order).performClick()
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/pages/client/orderDetailUser/orderDetailUser?orderId=5001&status=2"))

        assertTrue(send(a, "明早七点半到").contains("明早七点半到"))
    }

    @Test
    fun carOwnerSeesOwnCarAndOutsiderSeesInvalidTeam() {
        Chat.login("13900000002", "2")
        val a = Chat.openTeam("t5001")
        assertEquals("订单5001群(3人)", a.title.toString())
        assertEquals(1, a.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        assertEquals(View.GONE, a.findViewById<View>(R.id.packUp).visibility)
        // The owner's total is 1000.00, not the customer's 2200.00.
        assertEquals("总价：1000.00", text(a, R.id.tvTotalPrice))
        a.findViewById<View>(R.id.linkTel).performClick()
        assertEquals("tel:13800000001", shadowOf(a).nextStartedActivity.dataString)
        a.findViewById<View>(R.id.order).performClick()
        assertTrue(shadowOf(a).nextStartedActivity.getStringExtra("url")!!.endsWith("/pages/client/orderDetailDriver/orderDetailDriver?orderId=6001&status=2"))

        // Logs in again as an account outside t5002, so the screen shows the invalid tip, the send
        // leaves the list empty and a toast explains why.
        Chat.login("13900000003", "2")
        val b = Chat.openTeam("t5002")
        assertEquals("您不在该订单中", Chat.toast())
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.invalid_team_tip).visibility)
        assertEquals(b.getString(R.string.team_invalid_tip), text(b, R.id.invalid_team_text))
        assertTrue(send(b, "你好").isEmpty())
        assertEquals("您已不在该群，不能发送消息", Chat.toast())
    }
}

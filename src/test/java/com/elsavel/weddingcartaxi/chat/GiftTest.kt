/*
 * Logs in, opens team chat t5003, taps the gift button and picks the second gift in the panel,
 * then checks the pick in two places: the gift's name, price and sent mark appear in the message
 * list, and the last message stored for that team session carries a GiftAttachment of the same
 * gift.
 */
package com.elsavel.weddingcartaxi.chat

import android.os.Looper
import android.view.View
import android.widget.GridView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.chat.custom.GiftAttachment
import com.elsavel.weddingcartaxi.chat.session.GiftType
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GiftTest {
    @Test
    fun giftPickedInPanelIsSentAndShown() {
        Chat.login("13800000001", "1")
        val a = Chat.openTeam("t5003")
        a.findViewById<View>(R.id.buttonGift).performClick()
        // Runs main-looper tasks due within 300 ms, so work that the click posted with a delay has
        // finished before the panel's visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val grid = a.findViewById<GridView>(R.id.giftPanel)
        assertEquals(View.VISIBLE, grid.visibility)
        // Reads adapter position 1 and clicks child 1; the two match only while the grid is
        // unscrolled, so that the child index equals the position.
        val gift = grid.adapter.getItem(1) as GiftType
        grid.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shown = TestSupport.texts(a.findViewById(R.id.messageListView))
        assertTrue(shown.toString(), shown.containsAll(listOf(gift.name, "¥${gift.price}", "已送出")))
        val sent = NIMClient.getService(MsgService::class.java).queryMessageListBySessionBlock("t5003", SessionTypeEnum.Team).last()
        assertEquals(gift.name, (sent.attachment as GiftAttachment).gift!!.name)
    }
}

/*
 * Checks the session list shown by GroupChatActivity's fragment. Custom messages of four
 * attachment kinds and one tip message are delivered through ImServer into three team sessions and
 * the P2P session with wct1. Each row's second text, its digest, is then compared with the
 * expected one, and clicking the first team's row must start CustomTeamMessageActivity for that
 * team.
 */
package com.elsavel.weddingcartaxi.chat

import android.app.Activity
import android.os.Looper
import android.widget.ListView
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.chat.custom.GiftAttachment
import com.elsavel.weddingcartaxi.chat.custom.RedPacketAttachment
import com.elsavel.weddingcartaxi.chat.custom.RedPacketOpenedAttachment
import com.elsavel.weddingcartaxi.chat.custom.SnapChatAttachment
import com.elsavel.weddingcartaxi.chat.session.GiftType
import com.elsavel.weddingcartaxi.chat.session.activity.CustomTeamMessageActivity
import com.elsavel.weddingcartaxi.ui.message.GroupChatActivity
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecentContactsTest {
    /**
     * Delivers a custom message into session `to` as though wct2 had sent it.
     */
    private fun incoming(to: String, type: SessionTypeEnum, att: MsgAttachment) =
        ImServer.deliver(MessageBuilder.createCustomMessage(to, type, "自定义消息", att).apply { fromAccount = "wct2" })

    @Test
    fun recentListShowsDigestsAndOpensTeamChat() {
        Chat.login("13800000001", "1")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        GroupChatActivity.start(from)
        // Launches GroupChatActivity from the very intent that its start method produced, read
        // back from the throwaway host.
        val a = Robolectric.buildActivity(GroupChatActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        incoming("t5001", SessionTypeEnum.Team, GiftAttachment(GiftType.list(a)[0]))
        incoming("t5002", SessionTypeEnum.Team, RedPacketAttachment())
        incoming("t5003", SessionTypeEnum.Team, RedPacketOpenedAttachment().apply { sendAccount = "wct1"; openAccount = "wct2" })
        incoming("wct1", SessionTypeEnum.P2P, SnapChatAttachment())
        // A tip message has no attachment, so its digest comes from the content key of its remote
        // extension.
        ImServer.deliver(IMMessage("wct1", SessionTypeEnum.P2P, MsgTypeEnum.tip, "", null).apply { fromAccount = "wct3"; remoteExtension = mapOf("content" to "司机已到达") })
        val list = a.fragment.view as ListView
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until list.adapter.count).map { TestSupport.texts(list.adapter.getView(it, null, list)) }
        // first fails when no row carries the name, and getOrNull(1) yields null for a row with a
        // single text, so a missing digest fails the comparison below instead of throwing.
        fun digest(name: String) = rows.first { it[0] == name }.getOrNull(1)
        assertEquals(listOf("[礼物]", "[红包]", "wct2领取了你的红包", "[阅后即焚]", "司机已到达"),
            listOf("订单5001群", "订单5002群", "订单5003群", "wct2", "wct3").map(::digest))

        val row = rows.indexOfFirst { it[0] == "订单5001群" }
        list.performItemClick(list.adapter.getView(row, null, list), row, 0)
        val chat = shadowOf(a).nextStartedActivity
        assertEquals(CustomTeamMessageActivity::class.java.name to "t5001", chat.component!!.className to chat.getStringExtra("account"))
    }
}

/*
 * Message payload saying who opened whose red packet. The three fields round-trip through
 * parseData and packData under the same keys, and getDesc turns them into the shown sentence.
 */
package com.elsavel.weddingcartaxi.chat.custom

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.json.JSONObject

/**
 * Tip that someone opened a red packet.
 */
class RedPacketOpenedAttachment : CustomAttachment(CustomAttachParser.OPEN_RED_PACKET) {
    var sendAccount: String? = null
    var openAccount: String? = null
    var redPacketId: String? = null

    override fun parseData(data: JSONObject) {
        // Missing keys read as empty strings, not null.
        sendAccount = data.optString("sendAccount")
        openAccount = data.optString("openAccount")
        redPacketId = data.optString("redPacketId")
    }

    override fun packData(): JSONObject =
        JSONObject().put("sendAccount", sendAccount).put("openAccount", openAccount).put("redPacketId", redPacketId)

    /**
     * "你" stands for the logged-in account.
     */
    fun getDesc(sessionType: SessionTypeEnum, contactId: String): String {
        val me = NimUIKit.getAccount()
        // Accounts are compared with the logged-in one, and a null account prints as empty. For
        // example, openAccount "a" with sendAccount equal to the current account gives "a领取了你的红包".
        fun name(account: String?) = if (account == me) "你" else account.orEmpty()
        return "${name(openAccount)}领取了${name(sendAccount)}的红包"
    }
}

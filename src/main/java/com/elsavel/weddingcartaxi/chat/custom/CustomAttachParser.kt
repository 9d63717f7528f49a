/*
 * Turns the JSON of an incoming custom message into one of four attachment classes, chosen by the
 * integer "type". The chosen class then reads its own fields from "data".
 */
package com.elsavel.weddingcartaxi.chat.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the custom attachment named by "type"; null for unknown types or bad JSON.
 */
class CustomAttachParser : MsgAttachmentParser {
    /**
     * Type codes shared with each attachment's constructor, so what toJson writes is what parse
     * maps back.
     */
    companion object {
        const val GIFT = 1
        const val RED_PACKET = 2
        const val OPEN_RED_PACKET = 3
        const val SNAP_CHAT = 4
    }

    override fun parse(json: String?): MsgAttachment? = try {
        // A null string parses as empty text, which throws JSONException and yields null.
        val o = JSONObject(json ?: "")
        when (o.getInt("type")) {
            GIFT -> GiftAttachment()
            RED_PACKET -> RedPacketAttachment()
            OPEN_RED_PACKET -> RedPacketOpenedAttachment()
            SNAP_CHAT -> SnapChatAttachment()
            else -> null
        }?.apply { parseData(o.optJSONObject("data") ?: JSONObject()) }
    } catch (e: JSONException) {
        null
    }
}

package com.elsavel.weddingcartaxi.chat.custom

import org.json.JSONObject

/**
 * A red packet: its id and the wish written on it.
 */
class RedPacketAttachment : CustomAttachment(CustomAttachParser.RED_PACKET) {
    var redPacketId: String? = null
    var title: String? = null

    override fun parseData(data: JSONObject) {
        redPacketId = data.optString("redPacketId")
        title = data.optString("title")
    }

    override fun packData(): JSONObject = JSONObject().put("redPacketId", redPacketId).put("title", title)
}

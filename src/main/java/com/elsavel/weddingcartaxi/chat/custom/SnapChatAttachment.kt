package com.elsavel.weddingcartaxi.chat.custom

import org.json.JSONObject

/**
 * A picture that is deleted after it is read.
 */
class SnapChatAttachment : CustomAttachment(CustomAttachParser.SNAP_CHAT) {
    var url: String? = null

    override fun parseData(data: JSONObject) {
        url = data.optString("url")
    }

    override fun packData(): JSONObject = JSONObject().put("url", url)
}

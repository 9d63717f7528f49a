package com.elsavel.weddingcartaxi.chat.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/**
 * Base of the app's custom message payloads, sent as {"type": type, "data": {...}}.
 */
abstract class CustomAttachment(val type: Int) : MsgAttachment {
    override fun toJson(send: Boolean): String = JSONObject().put("type", type).put("data", packData()).toString()

    abstract fun parseData(data: JSONObject)

    protected abstract fun packData(): JSONObject
}

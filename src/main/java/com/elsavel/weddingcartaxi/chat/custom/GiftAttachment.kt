/*
 * Gift message payload. Its data object holds id, name, image and price, and parseData and
 * packData use the same four keys.
 */
package com.elsavel.weddingcartaxi.chat.custom

import com.elsavel.weddingcartaxi.chat.session.GiftType
import org.json.JSONObject

/**
 * A gift sent in a chat.
 */
class GiftAttachment(var gift: GiftType? = null) : CustomAttachment(CustomAttachParser.GIFT) {
    override fun parseData(data: JSONObject) {
        // Missing keys become empty strings and a price of 0.
        gift = GiftType(data.optString("id"), data.optString("name"), data.optString("image"), data.optInt("price"))
    }

    /**
     * With no gift every value is null, and JSONObject.put with null drops that key.
     */
    override fun packData(): JSONObject = JSONObject()
        .put("id", gift?.id).put("name", gift?.name).put("image", gift?.image).put("price", gift?.price)
}

/*
 * Reads a CarDetail that arrives as a JSON string: the primitive's text is parsed again into
 * CarDetail by GsonUtil.fromJson, with input and result logged.
 */
package com.elsavel.weddingcartaxi.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.fenvenor.util.GsonUtil
import com.fenvenor.util.LogX
import java.lang.reflect.Type

class CarDetailDeserializer : JsonDeserializer<CarDetail> {

    /**
     * A JSON object or array here makes asJsonPrimitive throw, so only string-encoded details are
     * accepted.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CarDetail {
        LogX.d("TAG","deserialize() called with: json = [$json], typeOfT = [$typeOfT], context = [$context]")
        // 数据以 JSON 字符串形式给出，取出字符串后再解析为 CarDetail
        val fromJson: CarDetail =
            GsonUtil.fromJson<CarDetail>(json?.asJsonPrimitive?.asString, CarDetail::class.java)
        LogX.d("TAG","fromJson = $fromJson")
        return fromJson
    }
}

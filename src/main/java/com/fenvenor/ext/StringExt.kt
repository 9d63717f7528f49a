/*
 * Extension helpers that turn nullable BigDecimals into rounded price strings and parse nullable
 * strings into BigDecimal with a fixed fallback. Time formatting goes through StringUtil, and JSON
 * output, as text or a JSON RequestBody, goes through a new Gson per call. Image URLs come from
 * FileUtil using the AppProxy picture prefix.
 */
package com.fenvenor.ext

import com.google.gson.Gson
import com.fenvenor.AppProxy
import com.fenvenor.util.FileUtil
import com.fenvenor.util.StringUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.text.toBigDecimalOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Rounds half up, so 1.005 at scale 2 gives "1.01". toPlainString avoids exponent notation. A null
 * receiver returns "0.00" whatever the scale.
 */
fun BigDecimal?.toPriceScale(scale: Int = 2): String {
    if (this != null) {
        val result = setScale(scale, RoundingMode.HALF_UP).toPlainString()
        if (result != null) {
            return result
        }
    }
    return "0.00"
}

/**
 * Rounds half up at scale zero, so 2.5 gives "3" and -2.5 gives "-3". Null gives "0".
 */
fun BigDecimal?.toPriceInt(): String{
    if (this != null) {
        val result = setScale(0, RoundingMode.HALF_UP).toPlainString()
        if (result != null) {
            return result
        }
    }
    return "0"
}

fun String?.toBigDecimalOrZERO(): BigDecimal {
    if (this == null) {
        return BigDecimal.ZERO
    }
    // Text that is null or does not parse, such as "abc" or "", yields ZERO.
    return this.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

fun String?.toBigDecimalOrONE(): BigDecimal {
    if (this == null) {
        return BigDecimal.ONE
    }
    // Same parsing as toBigDecimalOrZERO, but falls back to ONE.
    return this.toBigDecimalOrNull() ?: BigDecimal.ONE
}

fun String?.toyyyyMMddHHmm(): String {
    return StringUtil.getTimeStrFromFormatStr("yyyy-MM-dd HH:mm", this)
}

fun String?.toYMD(): String {
    return StringUtil.getTimeStrFromFormatStr("yyyy-MM-dd", this)
}

fun String?.toFormatStr(format: String): String {
    return StringUtil.getTimeStrFromFormatStr(format, this)
}

fun Any.toGsonBody(): RequestBody {
    return Gson().toJson(this).toRequestBody("application/json".toMediaTypeOrNull())
}

fun Any.toGson(): String {
    return Gson().toJson(this)
}

fun String.isNetWorkUrl(): Boolean {
    return StringUtil.isNetWorkUrl(this)
}

/**
 * Simply delegates to toUrl.
 */
fun String?.toImgUrl(): String {
    return this.toUrl()
}

fun String?.toUrl(): String {
    return FileUtil.getImageUrl(AppProxy.pictureAddressPrefix, this)
}

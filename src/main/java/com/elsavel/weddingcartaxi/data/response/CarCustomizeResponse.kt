/*
 * Holds one customizable car listing in which every field is non-null and must be supplied.
 * perKilometerPrice is the only numeric field, and even price is a string.
 */
package com.elsavel.weddingcartaxi.data.response

data class CarCustomizeResponse(
    val cid: String,
    val createTime: String,
    val did: String,
    val headPrice: String,
    val id: String,
    val image: String,
    val isNew: String,
    val isRecommend: String,
    val kilometreNum: String,
    val mid: String,
    val num: String,
    val perKilometerPrice: Double,
    val price: String,
    val slideImage: String,
    val sort: String,
    val title: String,
    val type: String
)

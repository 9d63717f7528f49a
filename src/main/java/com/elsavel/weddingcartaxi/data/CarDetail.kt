/*
 * Immutable record of one car listing: names, ids, fees, prices, images and flags all kept as
 * strings, plus a CreateTime and a list of follow-car names, built from JSON by
 * CarDetailDeserializer.
 */
package com.elsavel.weddingcartaxi.data

data class CarDetail(
    val BName: String,
    val CName: String,
    val MName: String,
    val cid: String,
    val createTime: CreateTime,
    val did: String,
    val feeIncludes: String,
    val feeNoIncludes: String,
    val followCarName: List<String>,
    val headCarName: String,
    val headPrice: String,
    val id: String,
    val image: String,
    val isNew: String,
    val isRecommend: String,
    val kilometreNum: String,
    val mid: String,
    val perKilometerPrice: String,
    val price: String,
    val slideImage: String,
    val sort: String,
    val title: String,
    val type: String
)

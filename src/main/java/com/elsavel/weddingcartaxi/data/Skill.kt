/*
 * A Gson-mapped order record whose carDetail is parsed by CarDetailDeserializer rather than by
 * default field mapping; every other field is a String except the Int isHead.
 */
package com.elsavel.weddingcartaxi.data

import com.google.gson.annotations.JsonAdapter

data class Skill(
    @JsonAdapter(CarDetailDeserializer::class)
    val carDetail: CarDetail,
    val createTime: String,
    val did: String,
    val id: String,
    val isHead: Int,
    val isSkill: String,
    val oid: String,
    val ridiculousDate: String,
    val useCarTime: String,
    val status: String,
    val uid: String,
    val userImg: String,
    val userPhone: String,
    val userName: String,
    val totalPrice: String,
    val actualAmountReceived: String
)

/*
 * Holds one car package record as an immutable value, with every field kept as a non-null string,
 * numeric-looking prices and flags included, except the list of follow-car names.
 */
package com.elsavel.weddingcartaxi.data.response

/**
 * Equality, hashing and copy come from all constructor properties, so two records with the same id
 * still differ if any other field differs.
 */
data class CarSetMealResponse(
    val area: String,
    val bName: String,
    val cName: String,
    val cid: String,
    val city: String,
    val createTime: String,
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
    val mName: String,
    val mid: String,
    val perKilometerPrice: String,
    val price: String,
    val packagePriceRange: String,
    val slideImage: String,
    val sort: String,
    val title: String,
    val type: String
)

/*
 * Immutable value holder whose prices and kilometre count are Strings; only cartDtoList is
 * nullable, with untyped elements.
 */
package com.elsavel.weddingcartaxi.data.response

data class OrderDetail(
    val cartDtoList: List<Any>?,
    val cartNum: Int,
    val did: String,
    val headPrice: String,
    val id: String,
    val image: String,
    val isHead: Int,
    val kilometreNum: String,
    val pid: String,
    val price: String,
    val title: String,
    val type: String
)

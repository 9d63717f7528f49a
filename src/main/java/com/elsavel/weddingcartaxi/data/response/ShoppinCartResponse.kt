/*
 * Holds one shopping-cart entry: item count, product details, price and a reassignable link id.
 */
package com.elsavel.weddingcartaxi.data.response

/**
 * linkId is the only var; every other property stays fixed after construction.
 */
data class ShoppinCartResponse(
    val cartNum: Int,
    val id: String,
    var linkId: String,
    val image: String,
    val kilometreNum: String,
    val price: String,
    val title: String,
    val type: Int //	商品类型
)

/*
 * Immutable payment-result record with every field required; success is its only Boolean, and
 * totalAmount is kept as a String.
 */
package com.elsavel.weddingcartaxi.data

data class PayInfo(
    val body: String,
    val code: String,
    val errorCode: String,
    val merchantOrderNo: String,
    val msg: String,
    val outTradeNo: String,
    val params: String,
    val sellerId: String,
    val subCode: String,
    val subMsg: String,
    val success: Boolean,
    val totalAmount: String,
    val tradeNo: String
)

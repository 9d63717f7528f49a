/*
 * Carries one order record as immutable values, with nested orderAddresses and orderDetail lists
 * holding OrderAddresse and OrderDetail entries.
 */
package com.elsavel.weddingcartaxi.data.response

/**
 * Amounts and times stay String, so any arithmetic or date handling must parse them first; only
 * isDel, payType, status and totalNum are Int.
 */
data class ChartOrderResponse(
    val balancePayment: String,
    val cid: String,
    val couponId: String,
    val couponPrice: String,
    val createTime: String,
    val did: String,
    val groupId: String,
    val id: String,
    val isDel: Int,
    val kms: String,
    val mark: String,
    val oid: String,
    val orderAddresses: List<OrderAddresse>,
    val orderDetail: List<OrderDetail>,
    val orderMarkupAmount: String,
    val payPrice: String,
    val payTime: String,
    val payType: Int,
    val realName: String,
    val ridiculousDate: String,
    val ridiculousDateStr: String,
    val status: Int,
    val subscription: String,
    val totalNum: Int,
    val totalPrice: String,
    val transactionId: String,
    val uid: String,
    val useCarTime: String,
    val userPhone: String
)

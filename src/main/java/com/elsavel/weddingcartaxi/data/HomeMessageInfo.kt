/*
 * Mutable home message record whose fields are all nullable and default to null.
 */
package com.elsavel.weddingcartaxi.data

data class HomeMessageInfo(
    var image: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var num: String? = null,
)

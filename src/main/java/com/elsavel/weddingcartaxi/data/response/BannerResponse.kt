/*
 * Describes one banner entry; every field is non-null and must be supplied at construction.
 */
package com.elsavel.weddingcartaxi.data.response

data class BannerResponse(
    val content: String,
    val createTime: String,
    val id: Int,
    val linkId: String,
    val linkType: Int,
    val sort: Int,
    val type: Int,
    val url: String
)

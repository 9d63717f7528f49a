/*
 * A car model record whose fields all default to null, so any of them may be absent.
 */
package com.elsavel.weddingcartaxi.data.response

data class CarModelResponse(
    var bid: String? = null,
    var createTime: String? = null,
    var id: String? = null,
    var image: String? = null,
    var name: String? = null,
    var sort: Int? = null
)

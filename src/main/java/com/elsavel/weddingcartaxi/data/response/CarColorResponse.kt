/*
 * A car colour record whose four fields are all nullable.
 */
package com.elsavel.weddingcartaxi.data.response

data class CarColorResponse(
    var createTime: String? = null,
    var id: String? = null,
    var name: String? = null,
    var sort: Int? = null
)

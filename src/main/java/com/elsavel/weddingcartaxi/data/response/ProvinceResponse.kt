/*
 * Immutable value holder for a district record nesting a non-null list of City entries.
 */
package com.elsavel.weddingcartaxi.data.response

data class ProvinceResponse(
    val citys: List<City>,
    val districtCode: String,
    val districtId: String,
    val districtLevel: String,
    val districtName: String,
    val parentId: String
)

/*
 * Pairs an initials string with a list of CarBrandResponse entries; both are required and
 * non-null.
 */
package com.elsavel.weddingcartaxi.data.response

data class CarBrandListResponse(
    val carBrand: List<CarBrandResponse>,
    val initials: String
)

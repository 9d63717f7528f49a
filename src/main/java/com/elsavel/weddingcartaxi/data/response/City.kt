/*
 * Holds one city's codes and names plus its nested Area list.
 */
package com.elsavel.weddingcartaxi.data.response

data class City(
    val areas: List<Area>,
    val cityCode: String,
    val cityId: String,
    val cityLevel: String,
    val cityName: String,
    val provinceId: String
)

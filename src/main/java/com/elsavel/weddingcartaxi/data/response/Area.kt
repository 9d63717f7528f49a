/*
 * Describes one area record; all five fields are non-null strings with no defaults.
 */
package com.elsavel.weddingcartaxi.data.response

data class Area(
    val areaCode: String,
    val areaId: String,
    val areaLevel: String,
    val areaName: String,
    val cityId: String
)

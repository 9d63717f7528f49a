/*
 * Immutable value holder for an address record whose latitude and longitude are Strings, not
 * numbers.
 */
package com.elsavel.weddingcartaxi.data.response

data class OrderAddresse(
    val aName: String,
    val address: String,
    val aid: String,
    val detail: String,
    val id: String,
    val latitude: String,
    val longitude: String,
    val oid: String,
    val time: String
)

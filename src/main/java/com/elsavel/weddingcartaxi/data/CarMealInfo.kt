/*
 * Mutable record for one car meal entry; prices and counts are held as strings, and every field
 * except imageUrl has a default.
 */
package com.elsavel.weddingcartaxi.data

data class CarMealInfo(
    var imageUrl: String,
    var nametext: String = " ",
    var price: String = "0",
    var packagePriceRange: String = "0",
    var headPrice: String = "",
    var followTheCar: String = "50",
    var leader: String = "",
    var isSetMeal: Boolean = false,
    var id: String = ""
)

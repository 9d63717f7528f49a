/*
 * Mutable record of a car model's display values, all Strings except the flags; only imageUrl has
 * no default.
 */
package com.elsavel.weddingcartaxi.data

data class ModelInfo(
        var imageUrl:String,
        var nametext:String = "捷豹XJL婚车",
        var price:String = "1800",
        var hour:String = "5",
        var kilometers:String = "50",
        var time:String = "2021.5.12 16:24",
        var isRecommended:Boolean = true,
        var id: String? = null
) {
    /**
     * Appends the 公里 unit to kilometers, so the defaults give "50公里".
     */
    fun introduction():CharSequence {
        return "$kilometers" +"公里"
    }
}

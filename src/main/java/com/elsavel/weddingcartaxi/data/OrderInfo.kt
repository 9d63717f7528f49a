/*
 * Order record with the same fields and defaults as ModelInfo, minus id; only imageUrl must be
 * passed.
 */
package com.elsavel.weddingcartaxi.data

data class OrderInfo(
    var imageUrl: String,
    var nametext: String = "捷豹XJL婚车",
    var price: String = "1800",
    var hour: String = "5",
    var kilometers: String = "50",
    var time: String = "2021.5.12 16:24",
    var isRecommended: Boolean = true,
) {
    /**
     * Joins hour and kilometers with their units; the defaults give "5小时50公里".
     */
    fun introduction(): CharSequence {
        return "$hour" + "小时" + "$kilometers" + "公里"
    }
}

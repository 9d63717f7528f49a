/*
 * Holds one car entry in a mutable cart; besides its fields, it derives a distance label and a
 * short type label.
 */
package com.elsavel.weddingcartaxi.data

data class ShoppingCarInfo(
    var id: String,
    var imageUrl: String,
    var nametext: String = "捷豹XJL婚车",
    var price: String = "1800",
    var hour: String = "5",
    var kilometers: String = "50",  //公里
    var amount: Int = 1,
    var type: Int = 1,  //类型，1单独车，2结婚套餐，3特价车
    var isLeader: Boolean = true,   //是否是婚车队长
    var isChecked: Boolean = true,
    var linkId: String  //婚车队长id
) {
    /**
     * Only kilometers feed the label: "50" gives "50公里".
     */
    fun introduction(): CharSequence {
        val sb = StringBuilder()
        sb.append("${kilometers}公里")
        return sb.toString()
    }

    fun getTypeStr(): CharSequence {
        // Values outside 1 to 3, such as 0, yield "未知".
        return when (type) {
            1 -> "自选"
            2 -> "套餐"
            3 -> "特价"
            else -> "未知"
        }
    }
}

package com.elsavel.weddingcartaxi.data.response

/**
 *推荐车辆和套餐
 */

data class RecommendResponse (
    val cid: String,
    val createTime: String,
    val did: String,
    val headPrice: String,
    val id: String,
    val image: String,
    val isNew: String,
    val isRecommend: String,//是否推荐
    val kilometreNum: String,
    val mid: String,
    val num: String,
    val perKilometerPrice: String,
    val price: String,//显示的价格
    val slideImage: String,
    val sort: String,
    val title: String,
    val type: String
)

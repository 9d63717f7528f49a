/*
 * Preference key for the stored identity, and its two role values.
 */
package com.elsavel.weddingcartaxi.util

object Constant {
    val IDENTITY = "IDENTITY" // 用户身份
    val IDENTITY_USER = "1" // 普通用户
    val IDENTITY_CAROWNER = "2" // 车主
}

package com.elsavel.weddingcartaxi.data

/**
 * A car of an order with its driver's phone; an empty phone means no driver took it yet.
 */
data class Info(val title: String = "", @JvmField val phone: String = "")

/*
 * Holds a moment as separate calendar fields alongside a raw Long time.
 */
package com.elsavel.weddingcartaxi.data

data class CreateTime(
    val date: Int,
    val day: Int,
    val hours: Int,
    val minutes: Int,
    val month: Int,
    val seconds: Int,
    val time: Long,
    val timezoneOffset: Int,
    val year: Int
)

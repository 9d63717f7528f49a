/*
 * Immutable record tying a margin amount, kept as a string, to its ids.
 */
package com.elsavel.weddingcartaxi.data

data class MarginRecording(
    //车辆保证金
    val carMargin: String,
    val userCarId: String,
    val userCarMarginRecordingId: String
)

/*
 * Immutable message record whose time is kept as a plain string.
 */
package com.elsavel.weddingcartaxi.data

data class MessageInfo(
    val title: String,
    val time: String,
    val content: String
)

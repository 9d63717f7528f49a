/*
 * Immutable value holder for one message record; its flags are plain Int codes, not booleans.
 */
package com.elsavel.weddingcartaxi.data.response

data class MessageResponse(
    val associateId: String,
    val content: String,
    val createTime: String,
    val id: String,
    val isRead: Int,
    val receiverType: Int,
    val sendUid: String,
    val title: String,
    val type: Int,
    val uid: String
)

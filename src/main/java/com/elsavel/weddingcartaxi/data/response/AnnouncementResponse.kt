/*
 * Holds one announcement record whose fields are all nullable with null defaults, so it can be
 * built from any subset of them, including none.
 */
package com.elsavel.weddingcartaxi.data.response

data class AnnouncementResponse(

        var content: String? = null,
        var createTime: String? = null,
        var id: String? = null,
        var isRead: Int? = null,
        var receiverType: String? = null,
        var sendUid: String? = null,
        var title: String? = null,
        var type: Int? = null,
        var uid: String? = null
)

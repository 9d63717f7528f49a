package com.elsavel.weddingcartaxi.chat.mixpush

import com.elsavel.weddingcartaxi.chat.custom.GiftAttachment
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Push text and payload of outgoing messages; the payload names the session to open on click.
 */
class DemoPushContentProvider : CustomPushContentProvider {
    companion object {
        const val SESSION_ID = "sessionID"
        const val SESSION_TYPE = "sessionType"
    }

    override fun getPushContent(message: IMMessage): String? =
        if (message.attachment is GiftAttachment) "[礼物]" else message.content

    override fun getPushPayload(message: IMMessage): Map<String, Any> =
        mapOf(SESSION_ID to message.sessionId, SESSION_TYPE to message.sessionType.name)
}

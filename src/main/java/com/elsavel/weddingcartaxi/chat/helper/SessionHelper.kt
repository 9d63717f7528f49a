/*
 * Entry points for chat: registering the custom message parser with the IM message service, and
 * opening a one-to-one or team chat screen for an id.
 */
package com.elsavel.weddingcartaxi.chat.helper

import android.content.Context
import com.elsavel.weddingcartaxi.chat.custom.CustomAttachParser
import com.elsavel.weddingcartaxi.chat.session.activity.CustomP2PMessageActivity
import com.elsavel.weddingcartaxi.chat.session.activity.CustomTeamMessageActivity
import com.netease.nim.uikit.api.model.session.SessionCustomization
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

object SessionHelper {
    /**
     * Registers the parser of the app's custom messages.
     */
    @JvmStatic
    fun init() {
        // Each call registers a new CustomAttachParser instance with MsgService.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
    }

    @JvmStatic
    fun startP2PSession(context: Context, account: String) = CustomP2PMessageActivity.start(context, account)

    @JvmStatic
    fun startTeamSession(context: Context, teamId: String) =
        CustomTeamMessageActivity.start(context, teamId, SessionCustomization(), null, null)
}

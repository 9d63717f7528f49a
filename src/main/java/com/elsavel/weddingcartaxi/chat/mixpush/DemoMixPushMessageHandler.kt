/*
 * Handles the IM SDK's vendor push hooks. On a click, the payload's session id and type keys pick
 * the chat screen to open. Cleaning notifications cancels all of the app's notifications through
 * the context cached in DemoCache.
 */
package com.elsavel.weddingcartaxi.chat.mixpush

import android.app.NotificationManager
import android.content.Context
import com.elsavel.weddingcartaxi.chat.DemoCache
import com.elsavel.weddingcartaxi.chat.helper.SessionHelper
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * A click on a vendor push notification opens its session, named by the payload that
 * DemoPushContentProvider puts in.
 */
class DemoMixPushMessageHandler : MixPushMessageHandler {
    override fun onNotificationClicked(context: Context, payload: Map<String, String>): Boolean {
        // Returning false reports the click as unhandled. That happens when the id is missing here
        // or the type is not recognised below.
        val id = payload[DemoPushContentProvider.SESSION_ID] ?: return false
        // The type is compared with enum names, the same form getPushPayload writes.
        when (payload[DemoPushContentProvider.SESSION_TYPE]) {
            SessionTypeEnum.Team.name -> SessionHelper.startTeamSession(context, id)
            SessionTypeEnum.P2P.name -> SessionHelper.startP2PSession(context, id)
            else -> return false
        }
        return true
    }

    override fun cleanMixPushNotifications(pushType: Int): Boolean {
        // Without a cached context nothing is cancelled and false is returned.
        val nm = DemoCache.getContext()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return false
        nm.cancelAll()
        return true
    }
}

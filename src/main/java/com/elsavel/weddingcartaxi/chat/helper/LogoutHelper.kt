package com.elsavel.weddingcartaxi.chat.helper

import com.elsavel.weddingcartaxi.chat.DemoCache
import com.elsavel.weddingcartaxi.chat.preference.Preferences
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService

object LogoutHelper {
    /**
     * Logs out of the IM and forgets the saved IM account and token, so the next start does not
     * log in again.
     */
    @JvmStatic
    fun logout() {
        NIMClient.getService(AuthService::class.java).logout()
        NimUIKit.logout()
        DemoCache.clear()
        Preferences.saveUserAccount(null)
        Preferences.saveUserToken(null)
    }
}

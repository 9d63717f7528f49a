package com.elsavel.weddingcartaxi.chat

import android.app.Activity
import android.content.Context
import com.elsavel.weddingcartaxi.R
import com.netease.nimlib.sdk.StatusBarNotificationConfig

/**
 * Process-wide holder of the app context and the logged-in IM account.
 */
object DemoCache {
    private var context: Context? = null
    private var account: String? = null

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getContext() = context

    @JvmStatic
    fun setAccount(account: String?) {
        this.account = account
    }

    @JvmStatic
    fun clear() {
        account = null
    }

    /**
     * Default status-bar notification: opens the launcher activity, with sound and vibration.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getNotificationConfig() = StatusBarNotificationConfig().apply {
        val launcher = context?.let { it.packageManager.getLaunchIntentForPackage(it.packageName)?.component?.className }
        notificationEntrance = launcher?.let { Class.forName(it) as Class<out Activity> }
        notificationSmallIconId = R.drawable.ic_launcher
    }
}

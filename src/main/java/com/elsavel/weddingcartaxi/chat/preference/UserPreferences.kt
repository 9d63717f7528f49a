/*
 * Keeps the notification switch and a ring/vibrate pair in the "nim_user" preferences.
 * setStatusConfig stores only those two flags as JSON. getStatusConfig rebuilds a full config by
 * laying them over DemoCache's default.
 */
package com.elsavel.weddingcartaxi.chat.preference

import android.content.Context
import com.elsavel.weddingcartaxi.chat.DemoCache
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import org.json.JSONObject

/**
 * The message notification switch and the status-bar notification config of the IM.
 */
object UserPreferences {
    private const val KEY_NOTIFICATION_TOGGLE = "notification_toggle"
    private const val KEY_STATUS_BAR_CONFIG = "status_bar_config"

    @JvmStatic
    fun getNotificationToggle(): Boolean = prefs().getBoolean(KEY_NOTIFICATION_TOGGLE, true)

    @JvmStatic
    fun getStatusConfig(): StatusBarNotificationConfig? {
        // Null when no config was ever saved, so callers can fall back to their own default.
        val json = prefs().getString(KEY_STATUS_BAR_CONFIG, null) ?: return null
        val o = JSONObject(json)
        // Every other field comes fresh from the default config on each read. For example, a
        // stored {"ring":false} gives ring off and vibrate on.
        return DemoCache.getNotificationConfig().apply {
            ring = o.optBoolean("ring", true)
            vibrate = o.optBoolean("vibrate", true)
        }
    }

    @JvmStatic
    fun setStatusConfig(config: StatusBarNotificationConfig) {
        val json = JSONObject().put("ring", config.ring).put("vibrate", config.vibrate)
        prefs().edit().putString(KEY_STATUS_BAR_CONFIG, json.toString()).apply()
    }

    private fun prefs() = DemoCache.getContext()!!.getSharedPreferences("nim_user", Context.MODE_PRIVATE)
}

package com.elsavel.weddingcartaxi.chat

import android.content.Context
import android.content.pm.PackageManager
import com.netease.nimlib.sdk.SDKOptions

/**
 * Start options of the IM SDK.
 */
object NimSDKOptionConfig {
    @JvmStatic
    fun getSDKOptions(context: Context) = SDKOptions().apply {
        appKey = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.netease.nim.appKey")
        sdkStorageRootPath = getAppCacheDir(context)
        statusBarNotificationConfig = DemoCache.getNotificationConfig()
    }

    /**
     * The external cache directory when there is one, else the internal one, plus "/nim".
     */
    @JvmStatic
    fun getAppCacheDir(context: Context) = (context.externalCacheDir ?: context.cacheDir).path + "/nim"
}

/*
 * Holds app-wide settings and the Application, and init wires up the rest. It registers
 * ActivityManagement, starts AutoSize, hands the context to CommonUtil and PrefUtility, and sets
 * up logging. Only in the main process does it start CacheHelper's data request. init must run
 * before anything reads application.
 */
package com.fenvenor

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri

import com.fenvenor.api.OnErrorCodeIntercept
import com.fenvenor.util.CacheHelper
import com.fenvenor.util.CommonUtil
import com.fenvenor.util.LogX
import com.fenvenor.util.PrefUtility

import me.jessyan.autosize.AutoSize

/**
 *  appProxy  初始化配置工具
 */
object AppProxy {
    private val TAG = "App"
    @JvmField
    var APP_ID = ""
    @JvmField
    var onErrorCodeIntercept: OnErrorCodeIntercept? = null
    @SuppressLint("StaticFieldLeak")
    lateinit var application: Application
    @JvmField
    var defaultPicture = R.drawable.default_img
    @JvmField
    var pictureAddressPrefix: String? = null
    /** Hosts of the app's own H5 pages: only their https pages get the JS API and the login token. */
    @JvmField
    var webHosts = listOf<String>()

    @JvmStatic
    fun isAppPage(url: String?): Boolean = Uri.parse(url ?: "").let { it.scheme == "https" && it.host in webHosts }

    @JvmStatic
    fun init(application: Application) {
        this.application = application

        // 注册Activity生命周期回调
        application.registerActivityLifecycleCallbacks(ActivityManagement)
        // 屏幕适配
        AutoSize.initCompatMultiProcess(application)


        CommonUtil.setAppContext(application)
        PrefUtility.initPre(application) //SP
        //--日志
        LogX.init(false, "retrofit")

        // Other processes still get the setup above but skip the cache request.
        if (CommonUtil.isMainProcess(application)) {
            CacheHelper.getInstance().requestData()
        }

    }


}

/*
 * Starts app-wide services when the process launches: shared helpers and allowed web hosts first,
 * the verification SDK only after the stored privacy agreement, then the IM client with any saved
 * login. UI kit, push handler and pinyin setup run only in the main process. Online-status and
 * custom-notification observers are attached or removed through registerObserveOnlineStatus. When
 * the status says no automatic login will follow, a logout is posted to the main thread; it may
 * open the main screen and then clears the stored token.
 */
package com.elsavel.weddingcartaxi

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.elsavel.weddingcartaxi.chat.DemoCache
import com.elsavel.weddingcartaxi.chat.NIMInitManager
import com.elsavel.weddingcartaxi.chat.NimSDKOptionConfig
import com.elsavel.weddingcartaxi.chat.helper.LogoutHelper
import com.elsavel.weddingcartaxi.chat.helper.SessionHelper
import com.elsavel.weddingcartaxi.chat.location.NimDemoLocationProvider
import com.elsavel.weddingcartaxi.chat.mixpush.DemoMixPushMessageHandler
import com.elsavel.weddingcartaxi.chat.mixpush.DemoPushContentProvider
import com.elsavel.weddingcartaxi.chat.preference.Preferences
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nim.uikit.business.contact.core.query.PinYin
import com.netease.nim.uikit.common.util.log.LogUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.util.NIMUtil
import com.fenvenor.ActivityManagement
import com.fenvenor.AppProxy
import com.fenvenor.util.CacheHelper
import com.fenvenor.util.LogX
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Locale

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppProxy.init(this)
        AppProxy.defaultPicture = R.drawable.default_image
        // The hosts of the app's own H5 pages, as the links in ApiManger and the screens name them.
        AppProxy.webHosts = listOf("h5.app.example", "en.app.example", "app.example", "h5.example", "h5.sample.example", "web.example")
        // Without the stored agreement the verification SDK is not started here.
        if (CacheHelper.getInstance().isAgreePrivacyAndVersion()) {
            initJVerification()
        }
        DemoCache.setContext(this)
        // The IM client is initialised in every process, before the main-process check, and gets
        // null login info when no complete saved login exists.
        NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this))
        // Everything below runs only in the main process, so other processes of the app skip the
        // UI kit, push and contact setup.
        if (NIMUtil.isMainProcess(this)) {
            CacheDataHelper.instance.getAddressData()
            ActivityMgr.INST.init(this)
            NIMPushClient.registerMixPushMessageHandler(DemoMixPushMessageHandler())
            PinYin.init(this)
            PinYin.validate()
            initUIKit()
            NIMClient.toggleNotification(true)
            NIMClient.toggleRevokeMessageNotification(false)
            NIMInitManager.getInstance().init(true)
        }
    }

    fun initJVerification() {
        val debug = false
        JVerificationInterface.setDebugMode(debug)
        JVerificationInterface.init(this) { code, msg -> LogX.d("JPUSH", "code = " + code + " msg = " + msg) }
    }

    /**
     * Both values must be non-empty; a null from either preference becomes empty and yields null.
     * The cached account is lowercased while LoginInfo keeps the stored case, so "Alice" is cached
     * as "alice" but sent as "Alice".
     */
    private fun getLoginInfo(): LoginInfo? {
        val account: String = Preferences.getUserAccount() ?: ""
        val token: String = Preferences.getUserToken() ?: ""
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.lowercase(Locale.getDefault()))
            return LoginInfo(account, token)
        } else {
            return null
        }
    }


    /**
     * 通过 pid 拿到进程名
     */
    private fun getProcessName(pid: Int): String {
        // Reads the first line of the process's cmdline file; the reader is closed in finally
        // whether reading worked or not.
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // Characters at or below space are stripped, which includes the NUL bytes that end
                // cmdline entries.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        // Reached only after an exception, so failures give an empty name instead of throwing.
        return ""
    }


    /**
     * IM
     */
    private fun initUIKit() {
        // 初始化
        NimUIKit.init(this, buildUIKitOptions(), null, null)
        // 设置地理位置提供者。如果需要发送地理位置消息，该参数必须提供。如果不需要，可以忽略。
        NimUIKit.setLocationProvider(NimDemoLocationProvider())
        SessionHelper.init()
        NimUIKit.setCustomPushContentProvider(DemoPushContentProvider())
    }

    /**
     * Only statuses after which the SDK will not log in again by itself lead to kickOut; other
     * changes are ignored.
     */
    var userStatusObserver = Observer<StatusCode> {
        if (it.wontAutoLogin()) {
            kickOut(it)
        }
    }

    /**
     * 系统消息
     */
    private val systemMessageObserver = Observer<CustomNotification?> {
        try {
            if (TextUtils.isEmpty(it!!.content)) {
                return@Observer
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pass true to attach both observers and false to detach them; removal needs the same observer
     * instances, which is why both are kept as fields.
     */
    fun registerObserveOnlineStatus(isRegister: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(userStatusObserver, isRegister)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(systemMessageObserver, isRegister)
    }

    /**
     * 配置 APP 保存图片/语音/文件/log等数据的目录
     */
    private fun buildUIKitOptions(): UIKitOptions? {
        val options = UIKitOptions()
        // The UI kit directory is the SDK cache directory plus "/app", so "/data/cache" becomes
        // "/data/cache/app".
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app"
        options.messageRightBackground = R.drawable.coner_rectangle_rigth_bg
        options.messageLeftBackground = R.drawable.coner_rectangle_left_bg
        return options
    }

    /**
     * 踢出操作
     */
    private fun kickOut(status: StatusCode) {
        // A password error is only logged differently; both branches end in the same logout.
        if (status == StatusCode.PWD_ERROR) {
            LogUtil.e("Auth", "user password error");
        } else {
            LogUtil.i("Auth", "Kicked!");
        }
        // Posting to the main looper runs the logout on the UI thread whatever thread delivered
        // the status.
        Handler(Looper.getMainLooper()).post { onLogout(1) }
    }


    /**
     * 注销
     */
    private fun onLogout(type: Int) {
        // goMain runs only while a token is still stored; the token is cleared below, so a
        // repeated logout skips navigation. A null stored token throws in the token getter.
        if (AccountManagement.instance.token.isNotEmpty()) {
            ActivityManagement.goMain()
        }
        // 清理缓存&注销监听
        LogoutHelper.logout()
        // 清除登录保存信息
        AccountManagement.instance.token = ""
    }


}

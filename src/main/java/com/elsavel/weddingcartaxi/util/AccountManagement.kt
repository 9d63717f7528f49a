/*
 * Holds the signed-in account for the app. The user id, the user record and the role are cached in
 * memory and written through to preferences, while the token lives in CacheHelper. Setting a
 * non-empty token starts obtainUser(true). That call fetches the user from the server, stores it
 * and sets the push alias. It then logs into the NIM chat service with the im account and token
 * from that record. nimLogin reports its outcome through EventNotifier.nimLoginStatus, and
 * updateUserType refreshes the same fields but sends loginNotify instead of logging into chat.
 */
package com.elsavel.weddingcartaxi.util

import android.text.TextUtils
import com.elsavel.weddingcartaxi.chat.DemoCache
import com.elsavel.weddingcartaxi.chat.preference.Preferences
import com.elsavel.weddingcartaxi.chat.preference.UserPreferences
import com.elsavel.weddingcartaxi.data.User
import com.elsavel.weddingcartaxi.http.ApiManger
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.ui.dialog.DialogMaker
import com.netease.nim.uikit.common.util.log.LogUtil
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.util.C.PrefName
import com.fenvenor.util.CacheHelper
import com.fenvenor.util.CommonUtil
import com.fenvenor.util.GsonUtil
import com.fenvenor.util.LogX
import com.fenvenor.util.PrefUtility
import com.fenvenor.util.RxUtil

/**
 * Singleton reached through instance, so all account state is kept in one object.
 */
class AccountManagement private constructor() {
    private val TAG = "AccountManagement"
    /**
     * Pending chat login, kept from NimUIKit.login until one of its callbacks runs onLoginDone.
     */
    private var loginRequest: AbortableFuture<LoginInfo>? = null

    companion object {
        val instance = AccountManagement()
    }

    /**
     * Read from preferences on the first get while the field is null. Every set also writes the
     * value, null included, back to preferences.
     */
    var userId: String? = null
        get() {
            if(field == null){
                field = PrefUtility.get(PrefName.USER_ID,null)
            }
            return field
        }
        set(value) {
            field = value
            PrefUtility.put(PrefName.USER_ID,value)
        }

    /**
     * Same lazy pattern as userId, but the stored form is the user serialized to JSON by GsonUtil.
     */
    var userInfo: User? = null
        get() {
            if(field == null){
                field = GsonUtil.fromJson(PrefUtility.get(PrefName.PREF_LOGIN_USER_INFO, null), User::class.java)
            }
            return field
        }
        set(value) {
            field = value
            PrefUtility.put(PrefName.PREF_LOGIN_USER_INFO, GsonUtil.toJson(value))
        }

    /**
     * Assigning a non-empty token fetches the user and then logs into chat. An empty token only
     * tells listeners that the user info changed.
     */
    var token: String
        get() {
            return CacheHelper.getInstance().token
        }
        set(value) {
            CacheHelper.getInstance().token = value
            if (CommonUtil.isNotEmpty(value)) {
                obtainUser(true)
            } else {
                EventNotifier.getInstance().updateUserInfo()
            }

        }

    /**
     * Reads come from preferences under IDENTITY, falling back to IDENTITY_CAROWNER ("2") when
     * nothing is stored.
     */
    var currentUserType: String = Constant.IDENTITY_USER
        get() {
            return PrefUtility.get(Constant.IDENTITY, Constant.IDENTITY_CAROWNER)
        }
        set(value) {
            field = value
            PrefUtility.put(Constant.IDENTITY, value)
        }



    fun isUserClient(): Boolean {
        return currentUserType == Constant.IDENTITY_USER
    }

    fun isLogin(): Boolean {
        return token.isNotEmpty()
    }

    fun unLogin() = token.isNullOrEmpty()

    fun nimLogin(account: String?, token: String?) {
        if (account == null) {
            return
        }
        if (token == null) {
            return
        }
        // Empty strings are rejected too, so a login only starts with both values present.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return
        }
        LogX.d(TAG, "account = $account")
        // 在这里直接使用同步到云信服务器的帐号和token登录。
        loginRequest = NimUIKit.login(LoginInfo(account, token), object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                LogUtil.i(TAG, "login success")
                // Called first in all three callbacks, so the request reference is cleared and the
                // progress dialog closed before any result handling.
                onLoginDone()
                DemoCache.setAccount(account)
                saveLoginInfo(account, token)

                // 初始化消息提醒
                initNotificationConfig()
                EventNotifier.getInstance().nimLoginStatus(true)
            }

            override fun onFailed(code: Int) {
                onLoginDone()
                LogUtil.e(TAG, "login failed: $code")
                EventNotifier.getInstance().nimLoginStatus(false)
            }

            override fun onException(exception: Throwable) {
                onLoginDone()
                LogUtil.e(TAG, "login error: $exception")
                EventNotifier.getInstance().nimLoginStatus(false)
            }
        })
    }


    private fun onLoginDone() {
        loginRequest = null
        DialogMaker.dismissProgressDialog()
    }

    private fun saveLoginInfo(account: String, token: String) {
        Preferences.saveUserAccount(account)
        Preferences.saveUserToken(token)
    }

    /**
     * 初始化消息提醒配置
     */
    private fun initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle())

        // 加载状态栏配置
        var statusBarNotificationConfig = UserPreferences.getStatusConfig()
        // With no saved status bar config, the default from DemoCache is used and saved, so later
        // logins find a stored one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig()
            UserPreferences.setStatusConfig(statusBarNotificationConfig)
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig)
    }


    /**
     * Does nothing when logged out. On success the user, id, push alias and role are stored before
     * listeners hear updateUserInfo. With needNimLogin, the chat login follows using imAccid and
     * imToken, which nimLogin skips if either is null or empty.
     */
    fun obtainUser(needNimLogin: Boolean = false) {
        if (unLogin()) {
            return
        }
        ApiManger.getApiService().getUser()?.compose(RxUtil.normalSchedulers())
            ?.subscribe(object : ResultBaseObservable<User>() {
                override fun onSuccess(result: User?) {
                    userInfo = result
                    userId = result?.id
                    JPushHelper.setAlias(userInfo?.id)
                    // The role's string form becomes the type, so a role printing as "1" makes
                    // isUserClient true. A null user gives the string "null".
                    currentUserType = userInfo?.role.toString()
                    EventNotifier.getInstance().updateUserInfo()
                    if (needNimLogin) {
                        nimLogin(result?.imAccid, result?.imToken)
                    }

                }
            })
    }

    /**
     * Same fetch and storing steps as obtainUser, but it never logs into chat and ends by sending
     * loginNotify after updateUserInfo.
     */
    fun updateUserType() {
        if (unLogin()) {
            return
        }
        ApiManger.getApiService().getUser()?.compose(RxUtil.normalSchedulers())
            ?.subscribe(object : ResultBaseObservable<User>() {
                override fun onSuccess(result: User?) {
                    userInfo = result
                    userId = result?.id
                    JPushHelper.setAlias(userInfo?.id)
                    currentUserType = userInfo?.role.toString()
                    EventNotifier.getInstance().updateUserInfo()
                    EventNotifier.getInstance().loginNotify()
                }
            })
    }

}

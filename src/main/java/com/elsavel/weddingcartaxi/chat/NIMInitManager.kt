package com.elsavel.weddingcartaxi.chat

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver

/**
 * Global IM observers of the main process: keeps DemoCache's account in step with the login
 * status.
 */
class NIMInitManager private constructor() {
    companion object {
        private val instance = NIMInitManager()

        @JvmStatic
        fun getInstance() = instance
    }

    private val statusObserver = Observer<StatusCode> {
        if (it == StatusCode.LOGINED) DemoCache.setAccount(NIMClient.getCurrentAccount())
        else if (it.wontAutoLogin()) DemoCache.clear()
    }

    fun init(register: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(statusObserver, register)
    }
}

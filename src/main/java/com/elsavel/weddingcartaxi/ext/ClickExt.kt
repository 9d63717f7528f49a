package com.elsavel.weddingcartaxi.ext

import android.view.View
import com.elsavel.weddingcartaxi.ui.login.PreLoginActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.fenvenor.ext.clickWithTrigger

/**
 * clickWithTrigger behind the login gate: while logged out a click opens the login entry instead.
 */
fun <T : View> T.clickIsLoginWithTrigger(time: Long = 600, block: (T) -> Unit) =
    clickWithTrigger(time) {
        if (AccountManagement.instance.isLogin()) block(it) else PreLoginActivity.start(context)
    }

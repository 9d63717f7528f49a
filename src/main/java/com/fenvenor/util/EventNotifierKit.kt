/*
 * Provides one shared notifier, reached through getInstance, that broadcasts login-status changes
 * to EventBus subscribers.
 */
package com.fenvenor.util

import com.fenvenor.model.entity.Event
import org.greenrobot.eventbus.EventBus

class EventNotifierKit private constructor() {

    companion object{
        private val instance  = EventNotifierKit()

        fun getInstance(): EventNotifierKit {
            return instance
        }
    }

    /**
     * description 登录状态发生改变
     */
    fun loginStatusChange(loginStatus:String){
        // Subscribers on the default bus receive the key and status.
        EventBus.getDefault().post(Event(C.EventKey.LOGIN_STATUS_CHANGE,loginStatus))
    }
}

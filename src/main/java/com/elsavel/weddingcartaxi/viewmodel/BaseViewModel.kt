/*
 * Base view model that gives subclasses a log tag and shared event channels for loading dialogs
 * and toasts.
 */
package com.elsavel.weddingcartaxi.viewmodel

import androidx.lifecycle.ViewModel
import com.elsavel.weddingcartaxi.livedata.EventLiveData

open class BaseViewModel : ViewModel() {
    /**
     * javaClass is the runtime subclass, so each subclass logs under its own simple name.
     */
    val TAG = javaClass.simpleName

    inner class UiLoadingChange {
        // 显示loading框
        val showDialog by lazy { EventLiveData<String>() }

        // 关闭loading
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    // 显示toast
    val showToast = EventLiveData<String>()

}

package com.elsavel.weddingcartaxi.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-shot events: an observer added later does not get the value set before it.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var stale = value != null
        super.observe(owner) { if (stale) stale = false else observer.onChanged(it) }
    }
}

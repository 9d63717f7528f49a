/*
 * Two-method result listener that the caching helpers use to report success data or an error code.
 */
package com.elsavel.weddingcartaxi.util

interface Callback<T> {
    fun onSuccess(data: T)

    fun onFail(errorCode: Int, msg: String?)
}

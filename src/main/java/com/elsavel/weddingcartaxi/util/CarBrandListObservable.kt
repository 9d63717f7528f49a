/*
 * Adapts a server subscription to Callback. A null result becomes an empty list, and failures run
 * the base handling before the error code and message are passed on.
 */
package com.elsavel.weddingcartaxi.util

import com.elsavel.weddingcartaxi.data.response.CarBrandListResponse
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.model.entity.ResultBase

class CarBrandListObservable(private val callback: Callback<List<CarBrandListResponse>>?) : ResultBaseObservable<List<CarBrandListResponse>>() {
    override fun onSuccess(result: List<CarBrandListResponse>?) {
        callback?.onSuccess(result ?: arrayListOf())
    }

    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        callback?.onFail(errorCode, msg)
    }
}

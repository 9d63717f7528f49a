/*
 * Same adapter as CarBrandListObservable, but for hot brand records. Null results arrive as an
 * empty list, and failures pass through the base handling first.
 */
package com.elsavel.weddingcartaxi.util

import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.model.entity.ResultBase

class HotCarBrandListObservable(private val callback: Callback<List<CarBrandResponse>>?) : ResultBaseObservable<List<CarBrandResponse>>() {
    override fun onSuccess(result: List<CarBrandResponse>?) {
        callback?.onSuccess(result ?: arrayListOf())
    }

    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        callback?.onFail(errorCode, msg)
    }
}

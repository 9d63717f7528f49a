/*
 * Forwards both outcomes unchanged to the wrapped callback, which may be null. allCarBrandList
 * hands it to carBrandList for the full brand list.
 */
package com.elsavel.weddingcartaxi.util

import com.elsavel.weddingcartaxi.data.response.CarBrandListResponse

class AllCarBrandListCallback(private val callback: Callback<List<CarBrandListResponse>>?) : Callback<List<CarBrandListResponse>> {
    override fun onSuccess(data: List<CarBrandListResponse>) {
        callback?.onSuccess(data)
    }

    override fun onFail(errorCode: Int, msg: String?) {
        callback?.onFail(errorCode, msg)
    }
}

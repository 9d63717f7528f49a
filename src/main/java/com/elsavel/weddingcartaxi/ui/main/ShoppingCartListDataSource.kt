/*
 * Supplies pages of cart entries to the refresh framework. fetchData sends the inherited params to
 * shoppingCartList, maps each response item to a ShoppingCarInfo through MapPageTransform, and
 * applies the schedulers from RxUtil.normalSchedulers.
 */
package com.elsavel.weddingcartaxi.ui.main

import com.elsavel.weddingcartaxi.http.ApiService
import com.elsavel.weddingcartaxi.util.MapPageTransform
import com.fenvenor.base.refreshview.data.IDataSource
import com.fenvenor.base.refreshview.impl.PageDataSource
import com.fenvenor.model.entity.PageParamsBase
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.RxUtil

import com.elsavel.weddingcartaxi.data.ShoppingCarInfo
import com.elsavel.weddingcartaxi.data.response.ShoppinCartResponse

import rx.Observable

class ShoppingCartListDataSource(var apiService: ApiService) :
    PageDataSource<ResultBase<*>, PageParamsBase>() {
    override fun fetchData(
        loadType: Int,
        handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>?
    ): Observable<ResultBase<*>> {
        return apiService.shoppingCartList(params)
            .map(MapPageTransform<ShoppinCartResponse, ShoppingCarInfo> {
                // Every entry starts checked and a null linkId becomes empty; cartNum becomes
                // amount, which the fragment multiplies by price for the total.
                ShoppingCarInfo(
                    it.id,
                    it.image,
                    it.title,
                    it.price,
                    kilometers = it.kilometreNum,
                    amount = it.cartNum,
                    type = it.type,
                    isChecked = true,
                    linkId = it.linkId.orEmpty()
                )
            }).compose(RxUtil.normalSchedulers())
    }
}

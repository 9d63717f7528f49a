/*
 * Converts a paged server result from item type T to R while keeping the code, message and page
 * numbers. It can be called directly or used as an RxJava Func1 inside map.
 */
package com.elsavel.weddingcartaxi.util

import com.fenvenor.model.entity.PageInfoBase
import com.fenvenor.model.entity.ResultBase

import rx.functions.Func1

class MapPageTransform<T, R>(val transform: (T) -> R) : Func1<ResultBase<PageInfoBase<T>>, ResultBase<PageInfoBase<R>>> {
    override fun call(t: ResultBase<PageInfoBase<T>>) = t.transform(transform)
}

fun <T,R> ResultBase<PageInfoBase<T>>.transform(transform: (T) -> R): ResultBase<PageInfoBase<R>> {
    val result = ResultBase<PageInfoBase<R>>()
    result.code = code
    result.msg = msg
    val pageInfoBase = PageInfoBase<R>()
    pageInfoBase.pageNumber = this.result.pageNumber
    pageInfoBase.pageSize = this.result.pageSize
    pageInfoBase.totalRows = this.result.totalRows
    // Only the items are mapped, in order; totalRows and the page fields are copied as they are.
    pageInfoBase.datas = this.result.datas.map(transform)
    result.result = pageInfoBase
    return result
}

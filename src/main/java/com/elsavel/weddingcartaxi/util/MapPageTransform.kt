package com.elsavel.weddingcartaxi.util

import com.fenvenor.model.entity.PageInfoBase
import com.fenvenor.model.entity.ResultBase

import rx.functions.Func1

/**
 * Rx map step that converts each item of a page, keeping code, message and paging fields.
 */
class MapPageTransform<T, R>(val transform: (T) -> R) : Func1<ResultBase<PageInfoBase<T>>, ResultBase<PageInfoBase<R>>> {
    override fun call(t: ResultBase<PageInfoBase<T>>) = t.transform(transform)
}

@file:JvmName("MapPageTransformKt")

package com.elsavel.weddingcartaxi.util

import com.fenvenor.model.entity.PageInfoBase
import com.fenvenor.model.entity.ResultBase

@JvmName("transform")
fun <T,R> ResultBase<PageInfoBase<T>>.transform(transform: (T) -> R): ResultBase<PageInfoBase<R>> {
    val result = ResultBase<PageInfoBase<R>>()
    result.code = code
    result.msg = msg
    val pageInfoBase = PageInfoBase<R>()
    pageInfoBase.pageNumber = this.result.pageNumber
    pageInfoBase.pageSize = this.result.pageSize
    pageInfoBase.totalRows = this.result.totalRows
    pageInfoBase.datas = this.result.datas.map(transform)
    result.result = pageInfoBase
    return result
}

/*
 * Carries optional search filters and a price sort value, each defaulting to null, so a caller
 * sets only the filters it needs.
 */
package com.elsavel.weddingcartaxi.data.request

import com.fenvenor.model.entity.PageParamsBase

data class RecommendCarRequest(
        var city: String?=null,
        var district: String?=null,
        var priceSort: String?=null,
        var bid: String?=null,
        var keyword: String?=null,
        var isNew:String?=null,
        var mid:String?=null,
        var cid:String?=null
) : PageParamsBase()

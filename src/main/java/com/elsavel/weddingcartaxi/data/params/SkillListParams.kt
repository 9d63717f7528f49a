package com.elsavel.weddingcartaxi.data.params

import com.fenvenor.model.entity.PageParamsBase

/**
 * Paged body of the nearby orders a car owner can grab.
 */
class SkillListParams : PageParamsBase() {
    var userId: String? = null
    var latitude: String? = null
    var longitude: String? = null
}

/*
 * Gathers the values for a registration request, location included.
 */
package com.elsavel.weddingcartaxi.data.params

/**
 * All fields default to null, so callers may build it empty and fill it step by step.
 */
data class RegisterParams(
        var phone: String?= null,
         var pwd: String?= null,
        var role: String?= null,
        var code: String?= null,
        var invitationCode: String?= null,
        var province: String?= null,
        var city: String?= null,
        var area: String?= null,
        var longitude: String? = null,
        var latitude: String? = null
)

/*
 * Holds a name and value pair, both nullable and defaulting to null.
 */
package com.elsavel.weddingcartaxi.data

data class ChooseModel(
    val name: String? = null,
    val value: String? = null
)

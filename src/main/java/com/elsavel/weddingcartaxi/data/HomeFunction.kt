/*
 * Pairs an Int image with a name for one home entry.
 */
package com.elsavel.weddingcartaxi.data

data class HomeFunction(
        val image:Int,
        val name:String
)

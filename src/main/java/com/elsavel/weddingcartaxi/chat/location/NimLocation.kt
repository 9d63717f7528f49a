package com.elsavel.weddingcartaxi.chat.location

/**
 * A point to navigate from or to.
 */
class NimLocation(val latitude: Double, val longitude: Double)

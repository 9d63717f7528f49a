package com.elsavel.weddingcartaxi.chat.session

import android.content.Context
import com.elsavel.weddingcartaxi.R

/**
 * A gift of the gift panel; isSelect marks the picked one.
 */
data class GiftType(val id: String?, val name: String?, val image: String?, val price: Int, var isSelect: Boolean = false) {
    companion object {
        /**
         * The gift catalogue, from the array chat_gifts of "id|name|price|image" entries.
         */
        @JvmStatic
        fun list(context: Context) = context.resources.getStringArray(R.array.chat_gifts).map {
            val f = it.split("|")
            GiftType(f[0], f[1], f.getOrNull(3), f[2].toInt())
        }
    }
}

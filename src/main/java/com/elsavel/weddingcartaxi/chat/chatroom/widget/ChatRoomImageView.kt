package com.elsavel.weddingcartaxi.chat.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Avatar of the chat-room online list.
 */
class ChatRoomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)

package com.elsavel.weddingcartaxi.chat.common.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Tab strip of the chat-room pager.
 */
class PagerSlidingTabStrip(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs)

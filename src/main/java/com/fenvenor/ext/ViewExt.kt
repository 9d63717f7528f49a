/*
 * View helpers: a click listener that drops repeated clicks, trimmed EditText text, and DatePicker
 * divider tinting.
 */
package com.fenvenor.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import com.fenvenor.util.LogX
import java.util.WeakHashMap

/**
 * Last accepted click time per view, shared by every view using clickWithTrigger; weak keys let
 * entries go when their views do.
 */
private val lastClicks = WeakHashMap<View, Long>()

/**
 * Click listener that ignores clicks coming within [time] ms of the last accepted one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[this]
        // Only accepted clicks update the time, so with time 600, clicks at 1000, 1400 and 1700 ms
        // run block at 1000 and 1700 but not at 1400.
        if (last == null || now - last >= time) {
            lastClicks[this] = now
            block(it as T)
        }
    }
}

val EditText.str: String
    /**
     * Trimmed, so text of spaces only reads as "", and isEmpty then reports true.
     */
    @JvmName("str") get() = text.toString().trim()

fun EditText.getStr(): String = str

fun EditText.isEmpty(): Boolean = str.isEmpty()

/** Colours the selection dividers of the picker's wheels. */
fun DatePicker.setDatePickerDividerColor(color: String) {
    fun tint(v: View) {
        if (v is NumberPicker) {
            try {
                // A bad colour string or a missing private field throws; the catch logs it and
                // leaves that wheel as it was.
                NumberPicker::class.java.getDeclaredField("mSelectionDivider")
                    .apply { isAccessible = true }.set(v, ColorDrawable(Color.parseColor(color)))
                v.invalidate()
            } catch (e: Exception) {
                LogX.e("DatePicker", "divider colour: $e")
            }
        } else if (v is ViewGroup) {
            // Walks the whole view tree, since the wheels sit inside nested layouts.
            for (i in 0 until v.childCount) tint(v.getChildAt(i))
        }
    }
    tint(this)
}

/** dp to px, rounded. */
fun dp2px(context: Context, dpValue: Float): Int = context.dp2Px(dpValue)

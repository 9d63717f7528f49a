/*
 * Shows a fixed-size modal with a message on a translucent black background that neither the back
 * key nor outside taps can close. Text must be passed to setTvMessage before the dialog is first
 * shown, because onCreate copies msg into the view once; later calls change only the field.
 */
package com.elsavel.mapsearch.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elsavel.mapsearch.R

class LoadingDialog constructor(context: Context) : Dialog(context) {
    lateinit var tvMessage: TextView
    var msg: String = ""

    fun setTvMessage(msg: String) {
        this.msg = msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, or the platform throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null))
        this.tvMessage = findViewById(R.id.tv_message)
        this.tvMessage.text = this.msg

        val transparent =
            ColorDrawable(ContextCompat.getColor(context, R.color.black))
        // Alpha 120 of 255 leaves the black roughly half see-through.
        transparent.alpha = 120
        window?.setBackgroundDrawable(transparent)
        // 123dp square in pixels: at density 2.0 that is 246 by 246.
        window?.setLayout(
            dp2px(123f),
            dp2px(123f)
        )
        var windowParams: WindowManager.LayoutParams? = null
        window?.let {
            windowParams = it.attributes
        }
        windowParams?.dimAmount = 0f
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Rounds to nearest: 123dp at density 1.5 gives 184.5, which becomes 185.
     */
    fun dp2px(dp: Float): Int {
        val metrics = context.resources.displayMetrics
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                metrics
            )
        )
    }
}

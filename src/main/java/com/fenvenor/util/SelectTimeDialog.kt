/*
 * Wraps an AlertDialog around an inflated date-picker layout. The constructor wires the close icon
 * and confirm button. show stores a tag and creates the dialog on first use. Confirm passes the
 * tag and a zero-padded date string to block, then dismisses. Set block and separator before the
 * user confirms.
 */
package com.fenvenor.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenvenor.R
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.setDatePickerDividerColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description 选择日期的dialog
 */
class SelectTimeDialog(context: Context) {

    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    var tag: String? = null
    var dialog: AlertDialog? = null
    /**
     * Placed between year, month and day in the confirm output and in the isNotLessThanToday
     * pattern.
     */
    var separator = "-" //分割线
    var view: View? = null
    /**
     * These lazy lookups need view to be set first, and init assigns it before using them.
     */
    val ivDelete: ImageView by lazy { view!!.findViewById(R.id.iv_delete) }
    val datePicker: DatePicker by lazy { view!!.findViewById(R.id.datepicker) }
    val tvDetermine: TextView by lazy { view!!.findViewById(R.id.tv_determine) }

    init {
        view = LayoutInflater.from(context).inflate(
            R.layout.dialog_select_time,
            null
        )
        builder.setView(view)

        ivDelete.clickWithTrigger {
            dismiss()
        }

        tvDetermine.clickWithTrigger {
            // DatePicker months are zero-based, so month 2 becomes "3" and then "03"; day 5
            // becomes "05".
            var month = "${datePicker.month + 1}"
            month = if (month.length == 1) "0$month" else month
            var date = "${datePicker.dayOfMonth}"
            date = if (date.length == 1) "0$date" else date
            // tag is set only by show, so show must run before confirming.
            block(tag!!, "${datePicker.year}$separator${month}${separator}${date}")
            dismiss()
        }
        datePicker.setDatePickerDividerColor("#ff54a8")
    }

    /** 是否比指定时间不小于今天 */
    fun isNotLessThanToday(time: String): Boolean {
        return SimpleDateFormat(
            "yyyy${separator}MM${separator}dd",
            Locale.getDefault()
        ).format(Date()).compareTo(time) <= 0
    }

    /** 显示 */
    fun show() {
        show("")
    }

    /** 显示 */
    fun show(tag: String) {
        this.tag = tag
        // Built once and reused on later shows.
        if (dialog == null) {
            dialog = builder.create()
        }
        dialog?.show()
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
        }
    }

    var block: (tag: String, time: String) -> Unit = { _, _ -> }

    /** 取消 */
    fun dismiss() {
        dialog?.dismiss()
    }
}

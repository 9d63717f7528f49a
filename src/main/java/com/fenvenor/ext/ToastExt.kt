/*
 * Shows a short, centred custom toast from an Activity, Fragment, PopupWindow or plain Context,
 * taking text or a string resource id. Every overload ends in showToast(Context, String). On first
 * use it builds one shared Toast and inflates its layout once. Later calls only swap the message
 * text and show it again. Fragment overloads do nothing when there is no attached activity.
 */
package com.fenvenor.ext

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fenvenor.R

fun Activity.showToast(msg:String){
    showToast(this, msg)
}
fun Fragment.showToast(msg:String){
    activity?.run { showToast(this, msg) }
}
fun Fragment.showToast(tip:Int){
    activity?.run { showToast(this, this@showToast.resources.getString(tip)) }
}
fun PopupWindow.showToast(msg:String){
    showToast(this.contentView.context,msg)
}

fun Activity.showToast(tip:Int){
    showToast(this, resources.getString(tip))
}

/**
 * Shared by all callers. It is created on first use and never cleared in this code.
 */
var toast:Toast?=null

fun showToast(context: Context, tip:String){
    var contentView:View?=null
    if (toast==null){
        // Uses the application context so the cached toast holds no Activity.
        toast= Toast(context.applicationContext)
        contentView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_custom_toast, null)
        toast?.view = contentView
        toast?.let {
            it.setGravity(Gravity.CENTER, 0,0)
            it.setDuration(Toast.LENGTH_SHORT)
        }

    }else{
        // Reuses the view inflated on the first call.
        contentView = toast?.view!!
    }
    setToastViewAttr(contentView,tip)
    toast?.let {
        it.show()
    }
}

private fun setToastViewAttr(contentView: View?,tip:String){
    if (contentView==null) return

    // Sets alpha to 150 of 255 on each call, which changes the background drawable.
    contentView.background.alpha = 150
    val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
    tvMessage.text = tip
}

/*
 * Extension helpers that let any BaseActivity find views by id, inflate layouts with its context
 * and resolve colours through ContextCompat; each is a one-line wrapper, and the two-argument
 * layout overloads funnel into the three-argument inflation.
 */
package com.fenvenor.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenvenor.base.BaseActivity

fun <T : View?> BaseActivity.getView(viewId: Int): T? {
    return findViewById<View>(viewId) as? T
}

fun <T : View?> BaseActivity.getViewFromLayout(layout: Int): T? {
    return getViewFromLayout(layout, null, false)
}

fun <T : View?> BaseActivity.getViewFromLayout(layout: Int, root: ViewGroup?, attach: Boolean): T? {
    return LayoutInflater.from(context).inflate(layout, root, attach) as? T
}

/**
 * Inflates the layout detached, then searches the new tree; the result is null when no view has
 * that id.
 */
fun <T : View?> BaseActivity.getViewFromLayout(layout: Int, viewId: Int): T? {
    val view = getViewFromLayout<View>(layout)
    return view?.findViewById<View>(viewId) as? T
}

fun BaseActivity.getCompatColor(colorId:Int):Int{
    return ContextCompat.getColor(this,colorId)
}

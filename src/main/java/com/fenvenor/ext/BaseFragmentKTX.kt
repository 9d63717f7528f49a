/*
 * View lookup and layout inflation for BaseFragment, either in a given root or in the fragment's
 * contentView, using the fragment's context.
 */
package com.fenvenor.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvenor.base.BaseFragment

/**
 * The cast is unchecked, so a wrong T fails where the caller uses the result rather than here.
 */
fun <T : View?> BaseFragment.getView(viewId: Int, root: View): T {
    return root.findViewById<View>(viewId) as T
}

fun <T : View?> BaseFragment.getView(viewId: Int): T {
    return contentView.findViewById<View>(viewId) as T
}

fun <T : View> BaseFragment.getViewFromLayout(layout: Int): T {
    return LayoutInflater.from(context).inflate(layout, null, false) as T
}

fun <T : View> BaseFragment.getViewFromLayout(layout: Int, root: ViewGroup?, attach: Boolean): T {
    return LayoutInflater.from(context).inflate(layout, root, attach) as T
}

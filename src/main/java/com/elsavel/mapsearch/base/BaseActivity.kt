/*
 * Template for the module's screens. onCreate sets the layout from initLayout, then calls
 * beforeInitView with the saved state, then initView, so both hooks can already find views. It is
 * also the top bar's click listener, and only the left image acts.
 */
package com.elsavel.mapsearch.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elsavel.mapsearch.R
import com.fenvenor.widget.TopBar

/**
 * Base screen of the map module: content from initLayout(), then beforeInitView and initView.
 */
abstract class BaseActivity : AppCompatActivity(), TopBar.onTopBarClickListener {
    /**
     * Simple class name of the concrete subclass, for use as a log tag.
     */
    val TAG: String = javaClass.simpleName
    val mContext: Context get() = this

    abstract fun initLayout(): Int

    open fun beforeInitView(savedInstanceState: Bundle?) {}

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before the hooks run, since subclasses look up their views in it.
        setContentView(initLayout())
        beforeInitView(savedInstanceState)
        initView()
    }

    // The back image closes the screen.
    override fun onTopBarViewClick(v: View) {
        if (v.id == R.id.topbar_left_img) finish()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}

package com.elsavel.weddingcartaxi.chat.session.activity

import android.os.Bundle
import com.elsavel.weddingcartaxi.chat.session.fragment.CustomMessageFragment
import com.netease.nim.uikit.common.activity.UI

/**
 * Chat screen: sets the layout and toolbar, takes the session id from the extra "account" and
 * shows the subclass's message fragment.
 */
abstract class CustomBaseMessageActivity : UI() {
    @JvmField
    protected var sessionId: String? = null
    private var messageFragment: CustomMessageFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        initToolBar()
        sessionId = intent.getStringExtra("account")
        messageFragment = switchContent(fragment()) as CustomMessageFragment
    }

    override fun onBackPressed() {
        if (messageFragment?.onBackPressed() != true) super.onBackPressed()
    }

    protected abstract fun fragment(): CustomMessageFragment

    protected abstract fun getContentViewId(): Int

    protected abstract fun initToolBar()

    protected abstract fun enableSensor(): Boolean
}

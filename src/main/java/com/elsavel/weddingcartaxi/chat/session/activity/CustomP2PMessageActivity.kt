/*
 * One-to-one chat screen. start passes the "account" extra, which the base onCreate reads into
 * sessionId. fragment builds a CustomMessageFragment from those same extras plus the P2P session
 * type.
 */
package com.elsavel.weddingcartaxi.chat.session.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.chat.session.fragment.CustomMessageFragment
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * One-to-one chat; the title is the other account.
 */
class CustomP2PMessageActivity : CustomBaseMessageActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, account: String) = context.startActivity(
            Intent(context, CustomP2PMessageActivity::class.java).putExtra("account", account)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, so sessionId has already been read from the intent.
        title = sessionId
    }

    override fun fragment() = CustomMessageFragment().apply {
        // Reuses the intent's extras bundle, so the fragment sees "account" and "type". The extras
        // must not be null.
        arguments = intent.extras!!.apply { putSerializable("type", SessionTypeEnum.P2P) }
        containerId = R.id.message_fragment_container
    }

    override fun getContentViewId() = R.layout.custom_p2p_message_activity

    override fun initToolBar() = setToolBar(R.id.toolbar, NimToolBarOptions())

    override fun enableSensor() = false
}

/*
 * Opens a screen bound to ActivityMyGroupBinding; the class is marked deprecated, and its initView
 * adds nothing beyond the base class setup.
 */
package com.elsavel.weddingcartaxi.ui.message

import android.content.Context
import android.content.Intent

import com.elsavel.weddingcartaxi.databinding.ActivityMyGroupBinding
import com.fenvenor.base.BaseViewBindActivity

@Deprecated("我的群组")
class MyGroupActivity : BaseViewBindActivity<ActivityMyGroupBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyGroupActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()

    }
}

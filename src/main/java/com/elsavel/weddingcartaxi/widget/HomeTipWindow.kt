/*
 * Attached popup with two rows, online customer service and hotline, each opening WebViewActivity
 * with a page address and a title.
 */
package com.elsavel.weddingcartaxi.widget

import android.content.Context
import android.widget.TextView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.lxj.xpopup.core.AttachPopupView
import com.fenvenor.ext.clickWithTrigger

class HomeTipWindow(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_attach_popup2
    }

    /**
     * Both lookups are used without null checks, so the layout must contain these two ids or
     * onCreate fails.
     */
    override fun onCreate() {
        super.onCreate()
        // 在线客服
        val tvOnlineCustomerService = findViewById<TextView>(R.id.tvOnlineCustomerService)
        //  热线电话
        val tvHotline = findViewById<TextView>(R.id.tvHotline)

        tvOnlineCustomerService.clickWithTrigger {
            // The online service address comes from ApiManger, while the hotline row below opens a
            // fixed address.
            WebViewActivity.start(context, ApiManger.onlineService, "在线客服")
        }
        tvHotline.clickWithTrigger {
            WebViewActivity.start(context, "https://h5.example/h5/#/pages/client/callCenter/callCenter", "热线电话")
        }
    }
}

package com.elsavel.weddingcartaxi.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fenvenor.AppProxy
import com.fenvenor.model.entity.Event
import com.fenvenor.util.C
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat Pay hands its result to this activity; it goes on to the paying page as WEXIN_PAY_SUCCESS.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppProxy.APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // WeChat sends no request to a pay result page: close it.
    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        EventBus.getDefault().post(Event(C.EventKey.WEXIN_PAY_SUCCESS, resp))
        finish()
    }
}

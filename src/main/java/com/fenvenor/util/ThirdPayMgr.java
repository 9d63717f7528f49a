/*
 * Starts WeChat and Alipay payments. payWeChat copies the server's order fields into a PayReq and
 * hands it to the WeChat API, whose result is handled outside this class. alipay runs the blocking
 * Alipay call on its own thread and posts its status to the callback on the main thread.
 */
package com.fenvenor.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.fenvenor.model.entity.WeiXinAliPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * WeChat and Alipay payment. The WeChat result comes back through the app's WXPayEntryActivity,
 * the Alipay result to the callback on the main thread.
 */
public class ThirdPayMgr {
    public interface payCallback {
        void onPaySuccess();

        void onPayCancel();

        void onPayFail(String msg);
    }

    private final Context context;

    public ThirdPayMgr(Context context) {
        this.context = context;
    }

    public void payWeChat(WeiXinAliPayInfo info) {
        // The API is created with the order's own appId, the same value set on the request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, info.appId);
        PayReq req = new PayReq();
        req.appId = info.appId;
        req.partnerId = info.partnerId;
        req.prepayId = info.prepayId;
        req.nonceStr = info.nonceStr;
        req.packageValue = info.packageValue;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        // The return value of sendReq is not checked, so a failure to start shows up only as no
        // result.
        api.sendReq(req);
    }

    public void alipay(Activity activity, String orderInfo, payCallback callback) {
        // payV2 blocks until the user finishes, so it must not run on the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            // Posting to the main looper lets the callback touch views.
            new Handler(Looper.getMainLooper()).post(() -> {
                // 9000 leads to onPaySuccess and 6001 to onPayCancel; any other status, or a null
                // result, leads to onPayFail with memo, which may be null.
                if ("9000".equals(status)) callback.onPaySuccess();
                else if ("6001".equals(status)) callback.onPayCancel();
                else callback.onPayFail(result == null ? null : result.get("memo"));
            });
        }).start();
    }
}

// Stand-in for WeChat OpenSDK WXAPIFactory: WeChat is not installed here, so no request reaches it and nothing is ever paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) { return createWXAPI(context, appId, false); }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override public boolean registerApp(String id) { return false; }
            @Override public void unregisterApp() { }
            @Override public boolean isWXAppInstalled() { return false; }
            @Override public boolean sendReq(BaseReq req) { return false; }
            @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return false; }
            @Override public void detach() { }
        };
    }
}

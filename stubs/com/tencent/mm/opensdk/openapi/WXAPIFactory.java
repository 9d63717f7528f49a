// Stand-in for WeChat OpenSDK WXAPIFactory: WeChat is not installed here, so no request reaches it and nothing is ever paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}

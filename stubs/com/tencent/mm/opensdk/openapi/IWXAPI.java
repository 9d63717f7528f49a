// Stand-in for WeChat OpenSDK IWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Only sendReq and handleIntent; the SDK interface also has registerApp, isWXAppInstalled and
 * more.
 */
public interface IWXAPI {
    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

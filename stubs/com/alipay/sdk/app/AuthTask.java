// Stand-in for Alipay AuthTask: no Alipay client here, so authorisation comes back cancelled (6001), never granted.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) { }

    public Map<String, String> authV2(String authInfo, boolean showLoading) { return PayTask.cancelled(); }
}

// Stand-in for Alipay PayTask: no Alipay client here, so every payment comes back cancelled (6001), never paid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) { }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) { return cancelled(); }

    static Map<String, String> cancelled() {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", "6001");
        m.put("memo", "用户中途取消");
        return m;
    }
}

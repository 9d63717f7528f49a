// Stand-in for JiGuang JVerification: this host has no mobile data network, so one-key login always fails.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static void setDebugMode(boolean enable) { }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(8000, "init success");
    }

    /** No auth page is ever shown here, so its look is not kept. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) { }

    /** The number can't be read without a mobile data connection: code 2016, and no auth page is shown. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(2016, "network type not supported", null));
    }

    /** No auth page is ever open here, so there is nothing to close. */
    public static void dismissLoginAuthActivity() { }
}

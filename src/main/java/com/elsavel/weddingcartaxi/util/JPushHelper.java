/*
 * Queues an alias-setting message onto a shared static handler that only logs it; the alias object
 * sent with the message is never read.
 */
package com.elsavel.weddingcartaxi.util;

import android.os.Handler;
import android.os.Message;

import com.fenvenor.util.LogX;

public class JPushHelper {
    private static final int MSG_SET_ALIAS = 1001;
    private static final String TAG = "JPush";
    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class,
     * which must therefore have a Looper or construction throws.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogX.e( TAG, "Set alias in handler.");
                    break;
                default:
                    LogX.e( TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    public static void setAlias(String alias) {
        // Passes alias as the message's obj field; only the what code is handled.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

}

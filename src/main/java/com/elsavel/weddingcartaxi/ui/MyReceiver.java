/*
 * Declares a broadcast receiver whose final onReceive and two private helpers taking a Context and
 * Bundle all have empty bodies, so a delivered intent causes no action here.
 */
package com.elsavel.weddingcartaxi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    private void receivingNotification(Context context, Bundle bundle) {
    }

    private void openNotification(Context context, Bundle bundle) {
    }
}

// Stand-in for the NetEase IM UIKit progress dialog helper.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public final class DialogMaker {
    private static ProgressDialog dialog;

    /**
     * Unlike UIKit's, returns nothing and ignores Back.
     */
    public static void showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        dialog = ProgressDialog.show(context, null, message);
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}

// Stand-in for the NetEase IM UIKit list dialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.BaseAdapter;

public class CustomAlertDialog {
    private final AlertDialog.Builder builder;

    public CustomAlertDialog(Context context, int itemSize) {
        builder = new AlertDialog.Builder(context);
    }

    public void setAdapter(BaseAdapter adapter, DialogInterface.OnClickListener listener) {
        builder.setAdapter(adapter, listener);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void show() {
        builder.show();
    }
}

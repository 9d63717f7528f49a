/*
 * Dialog that shows a layout passed at show time and gives access to its views by id.
 */
package com.fenvenor.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * A dialog showing any layout.
 */
public class CommonDialog extends Dialog {
    public CommonDialog(Context context) {
        super(context);
    }

    public void showDialog(@LayoutRes int layoutId) {
        setContentView(layoutId);
        show();
    }

    public void setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        // The id must belong to the layout given to showDialog, so call this after it; otherwise
        // findViewById returns null.
        findViewById(id).setOnClickListener(listener);
    }

    public <T extends View> T getView(@IdRes int id) {
        return findViewById(id);
    }
}

/*
 * Builds a bottom sheet dialog entirely in code: a white vertical LinearLayout with an optional
 * grey title, one TextView per SheetItem and a black cancel row. Builder only stores the title,
 * items and listener. build() makes the views and wires each item row to dismiss the dialog and
 * then report its index. The title has no click handling and cancel only dismisses, so the
 * listener hears from item rows alone.
 */
package com.elsavel.weddingcartaxi.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: an optional title, one row per item and a cancel row. A tap on an item
 * closes the sheet and reports the item's position.
 */
public class IOSActionSheetDialog extends Dialog {

    public IOSActionSheetDialog(Context context) {
        super(context);
    }

    public interface OnItemClickListener {
        void onItemClick(LinearLayout parent, View view, int position);
    }

    /**
     * A non-empty color goes through Color.parseColor, so it must be a form that method accepts or
     * build() throws IllegalArgumentException.
     */
    public static class SheetItem {
        public final String name;
        /** Text colour such as "#FF0000"; empty means the default blue. */
        public final String color;

        public SheetItem(String name, String color) {
            this.name = name;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Empty by default so build() works without setSheetItemList.
         */
        private List<SheetItem> items = new ArrayList<>();
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stores the given list itself; a null list makes build() fail at items.size().
         */
        public Builder setSheetItemList(List<SheetItem> items) {
            this.items = items;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public IOSActionSheetDialog build() {
            IOSActionSheetDialog dialog = new IOSActionSheetDialog(context);
            LinearLayout parent = new LinearLayout(context);
            parent.setOrientation(LinearLayout.VERTICAL);
            parent.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) parent.addView(row(title, Color.GRAY));
            for (int i = 0; i < items.size(); i++) {
                SheetItem item = items.get(i);
                // This is the index within items, not among parent's children. With a title, the
                // first item is child 1 but still reports 0.
                int position = i;
                TextView row = row(item.name, Color.parseColor(TextUtils.isEmpty(item.color) ? "#037BFF" : item.color));
                row.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (listener != null) listener.onItemClick(parent, v, position);
                });
                parent.addView(row);
            }
            TextView cancel = row("取消", Color.BLACK);
            cancel.setOnClickListener(v -> dialog.dismiss());
            parent.addView(cancel);
            // Must come before setContentView, because window features can only be requested
            // before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(parent);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private TextView row(String text, int color) {
            TextView tv = new TextView(context);
            // Converts 14 dp to pixels: at density 2.0 that is 28 px on each side.
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            // The float overload takes sp.
            tv.setTextSize(16);
            tv.setTextColor(color);
            tv.setText(text);
            return tv;
        }
    }
}

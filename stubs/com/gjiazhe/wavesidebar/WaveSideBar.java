// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar, not served): a column of index letters; touching one reports it.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    /**
     * Starts empty, whereas WaveSideBar starts with the letters A to Z and #.
     */
    private String[] items = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int current = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... indexItems) {
        items = indexItems;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener l) {
        listener = l;
    }

    private float rowHeight() {
        return paint.getFontSpacing();
    }

    private float top() {
        return (getHeight() - rowHeight() * items.length) / 2;
    }

    /**
     * Only the letters are drawn; the wave bulge WaveSideBar shows under the finger is not.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.length; i++) {
            canvas.drawText(items[i], getWidth() / 2f, top() + rowHeight() * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0) return false;
        int i = (int) Math.floor((event.getY() - top()) / rowHeight());
        i = Math.max(0, Math.min(items.length - 1, i));
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else if (i != current) {
            current = i;
            if (listener != null) listener.onSelectIndexItem(items[i]);
        }
        return true;
    }
}

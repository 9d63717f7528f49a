/*
 * SMS code button that counts 60 seconds down in its own text, disabled meanwhile, then restores
 * the saved text.
 */
package com.fenvenor.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * SMS code button: start() counts 60 seconds down, disabled meanwhile, then restores its text.
 */
public class ValidCodeTextView extends AppCompatTextView {
    private CountDownTimer timer;

    public ValidCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // A running countdown makes start do nothing, so repeated taps do not restart it.
        if (timer != null) return;
        final CharSequence text = getText();
        setEnabled(false);
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up: 59,400 ms left shows 60s and 58,990 shows 59s, since ticks do not
                // land exactly on second marks.
                setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(text);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops ticks on a view no longer shown.
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }
}

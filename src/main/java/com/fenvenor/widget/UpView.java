/*
 * ViewFlipper that rolls through its children upward: every 3 seconds the next one slides in from
 * below while the current slides out the top, each slide lasting 500 ms.
 */
package com.fenvenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical marquee: shows the given views in turn, each sliding up every 3 seconds.
 */
public class UpView extends ViewFlipper {
    public UpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Offsets are fractions of the view's own height: in goes from 1 to 0, out from 0 to -1.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    public void setViews(List<View> views) {
        // Stops and clears first so the old views stop flipping before the new ones go in.
        stopFlipping();
        removeAllViews();
        if (views == null) return;
        for (View v : views) addView(v);
        // Zero or one view is shown without flipping; null leaves the view empty.
        if (views.size() > 1) startFlipping();
    }
}

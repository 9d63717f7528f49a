package com.fenvenor.widget.bottomnavigation;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text tab, selected while it is the group's selected tab.
 */
public class BottomLayoutTextView extends AppCompatTextView implements BottomObserver {
    public BottomLayoutTextView(Context context) {
        super(context);
    }

    @Override
    public void update(BottomObserver selected) {
        setSelected(selected == this);
    }
}

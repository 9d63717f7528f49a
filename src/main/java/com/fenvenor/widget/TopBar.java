/*
 * Title bar over the layout_topbar binding, set up from XML attributes and setters. All three
 * clickable parts share one listener that forwards to onTopBarClickListener; the right text also
 * gets its own callback. Setters return this so calls can be chained.
 */
package com.fenvenor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenvenor.R;
import com.fenvenor.databinding.LayoutTopbarBinding;

/**
 * Title bar of layout_topbar: back image, title, right text or image.
 */
public class TopBar extends RelativeLayout {
    public interface onTopBarClickListener {
        /** A click on the back image, the right image or the right text. */
        void onTopBarViewClick(View v);

        /**
         * Default does nothing, so listeners may implement only onTopBarViewClick.
         */
        default void onTopBarRightTextClick() {
        }
    }

    private final LayoutTopbarBinding binding;
    private onTopBarClickListener listener;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTopbarBinding.inflate(LayoutInflater.from(context), this);
        // Reads the field at click time, so a listener set after construction still works, and no
        // listener means clicks are ignored.
        OnClickListener click = v -> {
            if (listener == null) return;
            listener.onTopBarViewClick(v);
            // The right text gets both callbacks, the general one first.
            if (v == binding.topbarRightText) listener.onTopBarRightTextClick();
        };
        binding.topbarLeftImg.setOnClickListener(click);
        binding.topbarRightImg.setOnClickListener(click);
        binding.topbarRightText.setOnClickListener(click);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        // Title and right text are set only when given, leaving the layout's own values otherwise.
        if (a.hasValue(R.styleable.TopBar_tb_title)) setTitleText(a.getString(R.styleable.TopBar_tb_title));
        if (a.hasValue(R.styleable.TopBar_tb_right_text)) setRightTitleText(a.getString(R.styleable.TopBar_tb_right_text));
        // The back image shows unless the attribute sets false.
        setLeftImgEnable(a.getBoolean(R.styleable.TopBar_tb_left_visible, true));
        // TypedArray must be recycled after reading.
        a.recycle();
    }

    public TopBar setTitleText(String title) {
        binding.topbarTitle.setText(title);
        return this;
    }

    public TopBar setLeftImgEnable(boolean enable) {
        binding.topbarLeftImg.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public TopBar setRightTitleText(String text) {
        binding.topbarRightText.setText(text);
        // Any right text, empty included, makes the right text visible.
        binding.topbarRightText.setVisibility(VISIBLE);
        return this;
    }

    public TopBar setTopBarClickListener(onTopBarClickListener listener) {
        this.listener = listener;
        return this;
    }
}

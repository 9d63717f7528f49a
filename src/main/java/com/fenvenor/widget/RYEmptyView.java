/*
 * A state view laid over a content view: loading, empty, or error with retry, then loadSuccess
 * hides itself and shows the content again. Every state goes through show, which makes this view
 * visible, hides the bound content and sets the progress, image, tip and button. Content toggling
 * needs bind first; unbound, only this view changes.
 */
package com.fenvenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvenor.databinding.LayoutEmptyViewBinding;

/**
 * State view over a bound content view: loading, empty or error with retry; loadSuccess shows the
 * content again.
 */
public class RYEmptyView extends LinearLayout {
    private final LayoutEmptyViewBinding binding;
    private View content;

    public RYEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflates with this as parent, so the layout's views become children here.
        binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void bind(View content) {
        this.content = content;
    }

    public void showLoading() {
        show(true, null, null);
    }

    public void showEmpty() {
        // Empty shows the image and the fixed empty text, with no retry button.
        show(false, "暂无数据", null);
    }

    public void showError(String msg, OnClickListener retry) {
        // A null message falls back to the default failure text.
        show(false, msg == null ? "加载失败" : msg, retry);
    }

    public void loadSuccess() {
        setVisibility(GONE);
        if (content != null) content.setVisibility(VISIBLE);
    }

    private void show(boolean loading, String tip, OnClickListener retry) {
        setVisibility(VISIBLE);
        // INVISIBLE keeps the content's space in the layout while a state is shown.
        if (content != null) content.setVisibility(INVISIBLE);
        binding.emptyviewProgress.setVisibility(loading ? VISIBLE : GONE);
        // Progress and image are exclusive: loading shows only the spinner.
        binding.emptyviewImg.setVisibility(loading ? GONE : VISIBLE);
        // A null tip, as in loading, hides the text line.
        binding.emptyviewTvTip.setVisibility(tip == null ? GONE : VISIBLE);
        binding.emptyviewTvTip.setText(tip);
        binding.emptyviewBtn.setVisibility(retry == null ? GONE : VISIBLE);
        // A null retry also clears an earlier listener, so an old retry cannot fire.
        binding.emptyviewBtn.setOnClickListener(retry);
    }
}

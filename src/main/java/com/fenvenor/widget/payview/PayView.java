/*
 * Inflates the pay_view layout through its generated binding directly into this RelativeLayout, so
 * the view works from XML with nothing else to set up.
 */
package com.fenvenor.widget.payview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.fenvenor.databinding.PayViewBinding;

/**
 * Payment-password view of popwindow_input_pwd: the pay_view layout.
 */
public class PayView extends RelativeLayout {
    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PayViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}

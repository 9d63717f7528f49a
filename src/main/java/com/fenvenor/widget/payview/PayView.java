package com.fenvenor.widget.payview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvenor.databinding.PayItemGrideBinding;
import com.fenvenor.databinding.PayViewBinding;

/**
 * Payment-password keypad of pay_view: six boxes filled from a number pad.
 */
public class PayView extends RelativeLayout {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private final PayViewBinding binding;
    private final TextView[] boxes;
    private final StringBuilder password = new StringBuilder();

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PayViewBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvPass1, binding.tvPass2, binding.tvPass3, binding.tvPass4, binding.tvPass5, binding.tvPass6};
        binding.gvKeybord.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return KEYS.length;
            }

            @Override
            public Object getItem(int position) {
                return KEYS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                PayItemGrideBinding item = PayItemGrideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item.btnKeys.setText(KEYS[position]);
                item.btnKeys.setOnClickListener(v -> press(KEYS[position]));
                return item.getRoot();
            }
        });
    }

    private void press(String key) {
        if (key.isEmpty()) return;
        if (key.equals("删除")) {
            if (password.length() == 0) return;
            password.setLength(password.length() - 1);
            boxes[password.length()].setText("");
            return;
        }
        if (password.length() == boxes.length) return;
        boxes[password.length()].setText("●");
        password.append(key);
    }
}

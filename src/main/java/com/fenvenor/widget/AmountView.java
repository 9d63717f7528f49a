/*
 * Quantity stepper in which the minus and plus buttons and an editable field share the amount
 * field. Each path that changes the shown number ends in afterTextChanged, which parses the text,
 * caps it at the stock limit and tells the listener. The buttons move the amount by one within 1
 * to goods_storage and write it to the field, while setAmount writes it directly. The constructor
 * inflates the layout and applies size attributes from the AmountView styleable.
 */
package com.fenvenor.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvenor.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";

    private TextView btnDecrease;
    private TextView btnIncrease;
    private EditText etAmount;

    /**
     * Starts at 1; the buttons keep it between 1 and goods_storage, while text typed into the
     * field is capped only from above.
     */
    private int amount = 1;//当前数量
    /**
     * Upper bound for both the plus button and typed values; defaults to 99.
     */
    private int goods_storage = 99;//商品库存

    private OnAmountChangeListener mListener;//数量改变监听器

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain etAmount, btnDecrease and btnIncrease, or the lookups below fail.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_amount_layout));
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider));

        etAmount = this.findViewById(R.id.etAmount);
        btnDecrease = this.findViewById(R.id.btnDecrease);
        btnIncrease = this.findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);


        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LayoutParams.WRAP_CONTENT);
        int btnTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        // Widths and sizes are in pixels; editWidth falls back to 80 px, and a text size of 0
        // keeps the layout's own size.
        int editWidth = a.getDimensionPixelSize(R.styleable.AmountView_editWidth, 80);
        int editTextSize = a.getDimensionPixelSize(R.styleable.AmountView_editTextSize, 0);
        a.recycle();

        //设置按钮
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        //设置文本
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(editWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(tvLp);
        if (editTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        }

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    /**
     * Changing the limit does not touch the current amount; it takes effect on the next click or
     * edit.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int old = amount;
        etAmount.requestFocus();

        hideSoftInput();

        if (id == R.id.btnDecrease) {
            if (amount > 1) {
                amount--;
                etAmount.setText(amount + "");
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < goods_storage) {
                amount++;
                etAmount.setText(amount + "");
            }
        }

        etAmount.clearFocus();

        // A changed amount was already told by afterTextChanged; this tells an amount held at a bound.
        if (mListener != null && amount == old) {
            mListener.onAmountChange(this, amount);
        }
    }

    /**
     * 隐藏输入法软键盘
     */
    private void hideSoftInput() {
        Context context = getContext();
        // The context is cast to Activity, so this view must be created with an Activity context.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            Activity activity = (Activity) context;
            View view = activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // An empty field is left alone, so clearing the text neither changes amount nor calls the
        // listener.
        if (s.toString().isEmpty())
            return;
        amount  = Integer.valueOf(s.toString());
        if (amount > goods_storage ) {
            // This setText runs afterTextChanged again with the capped value, which then reaches
            // the listener; with stock 5, typing 8 gives one callback with 5.
            etAmount.setText( goods_storage + "");
            return;
        }
        if (mListener != null ) {
            mListener.onAmountChange( this, amount);
        }
    }

    public void setAmount(int amount) {
        // The field is written even when the value is unchanged, and the text watcher then parses,
        // caps and reports it, so callers always get a listener call.
        this.amount = amount;
        etAmount.setText(amount + "");
    }

    /**
     * Receives the view and the new or unchanged amount after edits, setAmount and clicks.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}

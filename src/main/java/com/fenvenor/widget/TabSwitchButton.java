/*
 * Builds a row of equally weighted text tabs from a text array, each with a background that
 * depends on its state. The first tab is rounded on the left, the last on the right and those in
 * between are square; tabs are outlined when unselected and filled with tabColor when selected.
 * Each tab is registered with a BottomObservable, and a click passes the tab to the observers and
 * its index to the ItemClick callback. radius, tabColor and btnTextColor must be set before
 * setBtnTexts, because tabs read them when they are created.
 */
package com.fenvenor.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fenvenor.R;
import com.fenvenor.widget.bottomnavigation.BottomLayoutTextView;
import com.fenvenor.widget.bottomnavigation.BottomObservable;
import com.fenvenor.widget.bottomnavigation.BottomObserver;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 描述：    自定义Tab切换按钮
 */

public class TabSwitchButton extends LinearLayout {
    /**
     * Holds the current tab views as observers; setBtnTexts clears it before adding new ones.
     */
    private BottomObservable mObservable = new BottomObservable();
    private List<CharSequence> btnTextList;
    /**
     * One LayoutParams shared by all tabs: width wraps, and weight 1 splits spare width evenly.
     */
    private LinearLayout.LayoutParams mItemParams;
    /**
     * Corner radius in pixels, also used for tab padding; the default of 0 gives square corners
     * and no padding.
     */
    private float radius;
    private int tabColor;
    private CharSequence[] btnTexts;
    private ColorStateList btnTextColor;

    public TabSwitchButton(Context context) {
        this(context, null);
    }

    public TabSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TabSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initView(attrs, defStyleAttr);
    }


    private void initView(AttributeSet attrs, int defStyleAttr) {

        mItemParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f);
         // Also answers with the defaults below when the widget is built in code without attributes.
         TypedArray   tabb = getContext().obtainStyledAttributes(attrs, R.styleable.TabSwitchButton);
        if (tabb != null) {
            btnTextColor = tabb.getColorStateList(R.styleable.TabSwitchButton_tab_switch_text_color);
            btnTexts = tabb.getTextArray(R.styleable.TabSwitchButton_tab_switch_text_array);
            radius = tabb.getDimensionPixelSize(R.styleable.TabSwitchButton_tab_switch_radius, 0);
            tabColor = tabb.getColor(R.styleable.TabSwitchButton_tab_switch_color,  ContextCompat.getColor(getContext(),R.color.default_color));
            tabb.recycle();
        }

        // A missing text array leaves the button without tabs until setBtnTexts is called.
        setBtnTexts(btnTexts);


    }


    public void setBtnTexts(CharSequence[] btnTexts) {
        if (btnTexts != null) setBtnTexts(Arrays.asList(btnTexts));
    }

    /**
     *
     * @param index 第几个
     * @param itemCount  总数
     * @return
     */
    private Drawable getItemBackground(int index, int itemCount) {
        // A single tab gets the left shape, since index 0 is checked before the last index.
        if (index == 0) return getLeftDrawable();
        return index == itemCount - 1 ? getRightDrawable() : getCentreDrawable();
    }

    /**
     * 获取左边Background
     *
     * @return
     */
    private Drawable getLeftDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable noFocusDrawable = new GradientDrawable();
        GradientDrawable focusDrawable = new GradientDrawable();
        // Radii go top-left, top-right, bottom-right, bottom-left as x,y pairs, so only the two
        // left corners are rounded.
        noFocusDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        noFocusDrawable.setStroke(AutoSizeUtils.dp2px(getContext(), 1), tabColor);
        focusDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        focusDrawable.setColor(tabColor);
        // The selected state must be added before the empty catch-all set, because
        // StateListDrawable uses the first matching entry.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, focusDrawable);  // 选中

        stateListDrawable.addState(new int[]{}, noFocusDrawable);
        return stateListDrawable;
    }

    /**
     * 获取右边Background
     *
     * @return
     */
    private Drawable getRightDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable noFocusDrawable = new GradientDrawable();
        GradientDrawable focusDrawable = new GradientDrawable();
        // Only the top-right and bottom-right corners are rounded.
        noFocusDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        noFocusDrawable.setStroke(AutoSizeUtils.dp2px(getContext(),1), tabColor);
        focusDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        focusDrawable.setColor(tabColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, focusDrawable);  // 选中

        stateListDrawable.addState(new int[]{}, noFocusDrawable);
        return stateListDrawable;
    }

    /**
     * 获取中间部分的Background
     *
     * @return
     */
    private Drawable getCentreDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable noFocusDrawable = new GradientDrawable();
        GradientDrawable focusDrawable = new GradientDrawable();
        noFocusDrawable.setCornerRadius(0f);
        noFocusDrawable.setStroke(AutoSizeUtils.dp2px(getContext(), 1), tabColor);
        focusDrawable.setCornerRadius(0f);
        focusDrawable.setColor(tabColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, focusDrawable);  // 选中

        stateListDrawable.addState(new int[]{}, noFocusDrawable);
        return stateListDrawable;
    }


    private OnClickListener mItemTabButtonListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            // The tag is the tab's index set in setBtnTexts; the callback runs before the
            // observers are notified.
            int position = (int) view.getTag();
            if (mItemClick != null) mItemClick.clickButton(view, position);
            mObservable.notifyObservers((BottomObserver) view);
        }
    };


    private ItemClick mItemClick;

    public interface ItemClick {
        void clickButton(View view, int position);
    }

    public void setItemClick(ItemClick itemClick) {
        mItemClick = itemClick;
    }

    /**
     * Acts only when an ItemClick is set, and notifies observers before calling it, the reverse of
     * a real click; position must name an existing tab.
     */
    public void setClickItem(int position) {
        if (mItemClick != null) {
            mObservable.notifyObservers((BottomObserver) getChildAt(position));
            mItemClick.clickButton(getChildAt(position), position);
        }
    }

    public List<CharSequence> getBtnTexts() {
        return btnTextList;
    }

    public void setBtnTexts(List<CharSequence> btnTexts) {
        // The list is stored as passed, so getBtnTexts returns the caller's own list.
        btnTextList = btnTexts;
        // Old tabs and their observer registrations are dropped before rebuilding, so repeated
        // calls do not pile up views.
        this.removeAllViews();
        mObservable.deleteObservers();
        for (int i = 0; i < btnTexts.size(); i++) {
            BottomLayoutTextView pitemTextImage = new BottomLayoutTextView(getContext());

            pitemTextImage.setText(btnTexts.get(i));
            pitemTextImage.setTag(i);
            // The int cast applies before doubling: a radius of 10.5 px gives 20 px at the sides
            // and 10 px at top and bottom.
            pitemTextImage.setPadding((int) radius * 2, (int) radius, (int) radius * 2, (int) radius);
            pitemTextImage.setGravity(Gravity.CENTER);
            pitemTextImage.setOnClickListener(mItemTabButtonListener);
            pitemTextImage.setBackgroundDrawable(getItemBackground(i, btnTexts.size()));

            if (btnTextColor != null) pitemTextImage.setTextColor(btnTextColor);
            mObservable.addObserver(pitemTextImage);
            this.addView(pitemTextImage, mItemParams);

        }
        // Passes the first tab to the observers as the initial choice once all tabs are added.
        mObservable.notifyObservers((BottomObserver) getChildAt(0));
        invalidate();
    }




}

// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served): a row of title tabs that follows and drives a ViewPager of fragments.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;

public class SlidingTabLayout extends LinearLayout {
    private ViewPager pager;
    private int current;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        // Styling attributes such as indicator color are not read, and no indicator is drawn,
        // unlike FlycoTabLayout.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Takes a fragment's child FragmentManager, so the pages can be nested fragments. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        pager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setCurrentTab(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                mark();
            }
        });
        current = vp.getCurrentItem();
        mark();
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == current);
            // Text colors are fixed black and gray here, where FlycoTabLayout takes them from
            // attributes.
            tab.setTextColor(i == current ? Color.BLACK : Color.GRAY);
        }
    }

    public int getCurrentTab() {
        return current;
    }

    public void setCurrentTab(int index) {
        current = index;
        if (pager != null) pager.setCurrentItem(index);
        mark();
    }
}

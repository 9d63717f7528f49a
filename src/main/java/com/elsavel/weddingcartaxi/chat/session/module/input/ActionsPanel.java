/*
 * Fills an action panel's ViewPager with the given actions and keeps a row of page-indicator dots
 * matched to the selected page. init builds the pager adapter, and initPageListener redraws the
 * dots on each page selection and once up front for page 0.
 */
package com.elsavel.weddingcartaxi.chat.session.module.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.elsavel.weddingcartaxi.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

public class ActionsPanel {
    public static void init(View actionPanelBottomLayout, List<BaseAction> actions) {
        ViewPager viewPager = actionPanelBottomLayout.findViewById(R.id.viewPager);
        ViewGroup indicatorLayout = actionPanelBottomLayout.findViewById(R.id.actions_page_indicator);
        ActionsPagerAdapter adapter = new ActionsPagerAdapter(viewPager, actions);
        viewPager.setAdapter(adapter);
        // The page count is read once here; the listener keeps using this value even if the
        // adapter later changes.
        initPageListener(indicatorLayout, adapter.getCount(), viewPager);
    }

    private static void initPageListener(final ViewGroup indicator, final int count, ViewPager pager) {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                setIndicator(indicator, count, index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Draws the dots for page 0 before any page change is reported.
        setIndicator(indicator, count, 0);
    }

    private static void setIndicator(ViewGroup indicatorLayout, int count, int selected) {
        // With zero or one page, no indicator is shown at all.
        if (count <= 1) {
            indicatorLayout.removeAllViews();
            return;
        }

        // Dots are rebuilt from scratch on every call, with ids 0 to count-1; for example, count 3
        // with selected 1 gives unselected, selected, unselected.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(indicatorLayout.getContext());
            img.setId(i);
            if (i == selected) {
                img.setBackgroundResource(R.drawable.nim_moon_page_selected);
            } else {
                img.setBackgroundResource(R.drawable.nim_moon_page_unselected);
            }
            indicatorLayout.addView(img);
        }
    }


}

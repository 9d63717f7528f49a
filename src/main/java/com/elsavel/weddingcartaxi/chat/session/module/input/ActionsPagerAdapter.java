/*
 * Turns a flat list of chat actions into ViewPager pages, each built as a GridView of
 * icon-and-title cells when the pager asks for it. A page reads its slice of the shared actions
 * list through subList, so the adapter and the click listener index the same slice. The grid is
 * both the view added to the container and the key returned to the pager, which lets destroyItem
 * and isViewFromObject work on it directly.
 */
package com.elsavel.weddingcartaxi.chat.session.module.input;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

/**
 * Pages of up to 8 actions, 4 a row; a tap runs the action.
 */
public class ActionsPagerAdapter extends PagerAdapter {
    private static final int ITEM_COUNT_PER_PAGE = 8;
    private final ViewPager viewPager;
    private final List<BaseAction> actions;

    public ActionsPagerAdapter(ViewPager viewPager, List<BaseAction> actions) {
        this.viewPager = viewPager;
        this.actions = actions;
    }

    @Override
    public int getCount() {
        // Ceiling division: 9 actions give (9 + 7) / 8 = 2 pages, 8 give 1, and an empty list
        // gives 0 pages.
        return (actions.size() + ITEM_COUNT_PER_PAGE - 1) / ITEM_COUNT_PER_PAGE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int start = position * ITEM_COUNT_PER_PAGE;
        // For position 1 with 10 actions, start is 8 and the end is min(10, 16) = 10, so the last
        // page holds two cells. subList is a view backed by actions, so that list must not change
        // structurally while pages are shown.
        List<BaseAction> page = actions.subList(start, Math.min(actions.size(), start + ITEM_COUNT_PER_PAGE));
        GridView grid = new GridView(viewPager.getContext());
        grid.setNumColumns(4);
        // Resource 0 is passed because getView below builds its own TextView and never inflates a
        // layout resource.
        grid.setAdapter(new ArrayAdapter<BaseAction>(viewPager.getContext(), 0, page) {
            @NonNull
            @Override
            public View getView(int i, View convertView, @NonNull ViewGroup parent) {
                // A recycled view is reused, and gravity, icon and text are set again on every
                // call so no content from an earlier cell stays behind.
                TextView item = convertView != null ? (TextView) convertView : new TextView(getContext());
                item.setGravity(Gravity.CENTER);
                item.setCompoundDrawablesWithIntrinsicBounds(0, page.get(i).getIconResId(), 0, 0);
                item.setText(page.get(i).getTitleId());
                return item;
            }
        });
        // Position i indexes the same page slice as the adapter, so the tapped cell runs the
        // action it shows.
        grid.setOnItemClickListener((parent, view, i, id) -> page.get(i).onClick());
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the grid returned by instantiateItem, so the cast to View holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

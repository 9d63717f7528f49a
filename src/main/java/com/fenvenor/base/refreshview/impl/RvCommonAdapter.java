/*
 * Single-layout list adapter whose rows live in the base class's mDatas list, which refresh
 * replaces and loadMore extends, notifying the view after each change.
 */
package com.fenvenor.base.refreshview.impl;

import android.content.Context;

import com.fenvenor.base.refreshview.data.IDataAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-type RecyclerView adapter that the refresh holder can refresh and append to.
 */
public abstract class RvCommonAdapter<T> extends CommonAdapter<T> implements IDataAdapter<T> {
    public RvCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void refresh(List<T> datas) {
        // replace copies the new rows before clearing, so passing mDatas itself keeps its rows
        // instead of emptying them; null clears the list.
        replace(mDatas, datas);
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<T> datas) {
        // A null page is ignored, so nothing changes and no redraw happens.
        if (datas == null) return;
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return mDatas.isEmpty();
    }

    /**
     * Also used by RvMuiltItemAdapter.
     */
    static <T> void replace(List<T> target, List<T> datas) {
        List<T> copy = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        target.clear();
        target.addAll(copy);
    }
}

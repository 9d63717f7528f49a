/*
 * Multi-type list adapter with the same refresh rules as RvCommonAdapter, keeping its rows in the
 * base class's mDatas list.
 */
package com.fenvenor.base.refreshview.impl;

import android.content.Context;

import com.fenvenor.base.refreshview.data.IDataAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * Multi-type RecyclerView adapter that the refresh holder can refresh and append to.
 */
public class RvMuiltItemAdapter<T> extends MultiItemTypeAdapter<T> implements IDataAdapter<T> {
    public RvMuiltItemAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public void refresh(List<T> datas) {
        // Shares RvCommonAdapter's copy-then-replace, so passing mDatas itself is harmless and
        // null clears the rows.
        RvCommonAdapter.replace(mDatas, datas);
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<T> datas) {
        // A null page is ignored, leaving the rows and the display as they were.
        if (datas == null) return;
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return mDatas.isEmpty();
    }
}

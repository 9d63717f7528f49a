/*
 * Puts header views ahead of an RvCommonAdapter's rows and forwards the refresh calls to that
 * adapter.
 */
package com.fenvenor.base.refreshview.impl;

import android.content.Context;

import com.fenvenor.base.refreshview.data.IDataAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

/**
 * Wraps an RvCommonAdapter, with header views ahead of its rows.
 */
public class RvHeaderFootViewAdapter<T> extends HeaderAndFooterWrapper<T> implements IDataAdapter<T> {
    private final RvCommonAdapter<T> inner;

    public RvHeaderFootViewAdapter(RvCommonAdapter<T> inner, Context context) {
        super(inner);
        this.inner = inner;
    }

    @Override
    public void refresh(List<T> datas) {
        inner.refresh(datas);
        // The inner adapter only notifies itself, so the wrapper notifies too; its positions are
        // the ones that include the headers.
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<T> datas) {
        inner.loadMore(datas);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        // Only the inner rows count, so a list showing just headers is empty.
        return inner.isEmpty();
    }
}

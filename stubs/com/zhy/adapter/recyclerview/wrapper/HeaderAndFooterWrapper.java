// Stand-in for zhy base-rvadapter (com.zhy:base-rvadapter, not served): wraps an adapter and puts header and footer views around its rows.
package com.zhy.adapter.recyclerview.wrapper;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_TYPE = 100000, FOOTER_TYPE = 200000;
    private final List<View> headers = new ArrayList<>(), footers = new ArrayList<>();
    private final RecyclerView.Adapter inner;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void addHeaderView(View view) {
        headers.add(view);
    }

    public void addFootView(View view) {
        footers.add(view);
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public int getFootersCount() {
        return footers.size();
    }

    private int innerCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER_TYPE + position;
        int p = position - headers.size();
        if (p >= innerCount()) return FOOTER_TYPE + p - innerCount();
        return inner.getItemViewType(p);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= FOOTER_TYPE) return ViewHolder.createViewHolder(parent.getContext(), footers.get(viewType - FOOTER_TYPE));
        if (viewType >= HEADER_TYPE) return ViewHolder.createViewHolder(parent.getContext(), headers.get(viewType - HEADER_TYPE));
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int p = position - headers.size();
        if (p >= 0 && p < innerCount()) inner.onBindViewHolder(holder, p);
    }

    @Override
    public int getItemCount() {
        return headers.size() + innerCount() + footers.size();
    }
}

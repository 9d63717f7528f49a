/*
 * Finds refresh_layout and list under a root and takes options from chained setters.
 * createDataDelegate then ties the pull handler, an end-of-list scroll listener and the empty view
 * to one inner Delegate. The Delegate keeps the data source and at most one running subscription.
 * It hands each page to the IDataAdapter as a refresh or an append, ends the pull animation and
 * picks the empty-view state. Setters count only before createDataDelegate reads them, and no load
 * runs until setDataSource has been called.
 */
package com.fenvenor.base.refreshview.impl;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.base.refreshview.data.IDataAdapter;
import com.fenvenor.base.refreshview.data.IDataDelegate;
import com.fenvenor.base.refreshview.data.IDataSource;
import com.fenvenor.widget.RYEmptyView;

import java.util.List;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import rx.Subscription;

/**
 * Builds the delegate of a pull-to-refresh list (refresh_layout and list of
 * layout_refresh_rv_common): pull refreshes, reaching the end loads more, the empty view shows
 * loading, empty and error states.
 */
public class PtrRefreshViewHolder {
    private final PtrFrameLayout refreshLayout;
    private final RecyclerView list;
    private RYEmptyView emptyView;
    /**
     * Only emptyViewEnable starts true; load-more and pull refresh stay off until set.
     */
    private boolean loadMoreEnable, refreshViewEnable, emptyViewEnable = true;
    private IDataAdapter<?> adapter;

    public PtrRefreshViewHolder(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public PtrRefreshViewHolder(View root) {
        refreshLayout = root.findViewById(R.id.refresh_layout);
        list = root.findViewById(R.id.list);
    }

    public PtrRefreshViewHolder setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        return this;
    }

    public PtrRefreshViewHolder setRefreshViewEnable(boolean enable) {
        refreshViewEnable = enable;
        return this;
    }

    public PtrRefreshViewHolder setDataAdapter(IDataAdapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public PtrRefreshViewHolder setEmptyView(RYEmptyView emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public PtrRefreshViewHolder setEmptyViewEnable(boolean enable) {
        emptyViewEnable = enable;
        return this;
    }

    public IDataDelegate createDataDelegate() {
        // Returns null when no adapter was set or the root has no view with id list.
        if (adapter == null || list == null) return null;
        Delegate delegate = new Delegate();
        if (emptyView != null) emptyView.bind(list);
        if (refreshLayout != null) {
            // Disabled when pull refresh is off, so the gesture does nothing.
            refreshLayout.setEnabled(refreshViewEnable);
            if (refreshViewEnable) {
                // A header already present is kept; otherwise the classic header serves as both
                // header and UI handler.
                if (refreshLayout.getHeaderView() == null) {
                    PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(refreshLayout.getContext());
                    refreshLayout.setHeaderView(header);
                    refreshLayout.addPtrUIHandler(header);
                }
                refreshLayout.setPtrHandler(new PtrDefaultHandler() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        delegate.refresh();
                    }
                });
            }
        }
        if (loadMoreEnable) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 limits this to scrolling down, and canScrollVertically(1) being false
                    // means the end is reached. loadMore drops repeats while a load runs.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) delegate.loadMore();
                }
            });
        }
        return delegate;
    }

    private class Delegate implements IDataDelegate, IDataSource.IDataSourceResultHandler<Object> {
        private IDataSource<Object> source;
        private Subscription loading;

        @SuppressWarnings("unchecked")
        @Override
        public void setDataSource(IDataSource<?> source) {
            this.source = (IDataSource<Object>) source;
        }

        @Override
        public void refresh() {
            load(IDataSource.REFRESH);
        }

        @Override
        public void refreshWithLoading() {
            if (emptyViewEnable && emptyView != null) emptyView.showLoading();
            refresh();
        }

        @Override
        public void loadMore() {
            // Ignored while any load runs, refresh included, or when the source reports no more
            // pages.
            if (loading == null && source != null && source.hasMore()) load(IDataSource.LOAD_MORE);
        }

        private void load(int loadType) {
            if (source == null) return;
            // Cancels the running load so its result never arrives.
            if (loading != null) loading.unsubscribe();
            Subscription s = source.load(loadType, this);
            // A source that finished synchronously has already cleared loading. Its spent
            // Subscription is not kept, so it cannot block loadMore.
            loading = s.isUnsubscribed() ? null : s;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onResult(int loadType, Object data, List<?> items) {
            loading = null;
            if (loadType == IDataSource.REFRESH) ((IDataAdapter) adapter).refresh(items);
            else ((IDataAdapter) adapter).loadMore(items);
            done(null);
        }

        @Override
        public void onError(int loadType, Throwable e) {
            loading = null;
            done(e);
        }

        private void done(Throwable e) {
            // Runs on success and error alike, so the pull animation always stops.
            if (refreshLayout != null) refreshLayout.refreshComplete();
            if (!emptyViewEnable || emptyView == null) return;
            // Rows on screen win over an error, so a failed load-more leaves them in place. Only
            // an empty adapter shows the empty state, or on error the message with a retry that
            // reloads with the loading state.
            if (!adapter.isEmpty()) emptyView.loadSuccess();
            else if (e == null) emptyView.showEmpty();
            else emptyView.showError(e.getMessage(), v -> refreshWithLoading());
        }
    }
}

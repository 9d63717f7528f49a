/*
 * load() sets the page number on the params, subscribes to the subclass's fetchData and passes
 * each result to the handler. A ResultBase with a code other than 200 becomes an error; otherwise
 * the rows and hasMore come from its PageInfoBase payload. params and hasMore persist across
 * calls, so the page counter moves only through load and steps back when a load-more fails.
 */
package com.fenvenor.base.refreshview.impl;

import com.fenvenor.api.ResultBaseObservable;
import com.fenvenor.base.refreshview.data.IDataSource;
import com.fenvenor.model.entity.PageInfoBase;
import com.fenvenor.model.entity.PageParamsBase;
import com.fenvenor.model.entity.ResultBase;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Paged source: page 1 on refresh, the next page on load-more (when PARAMS is a PageParamsBase);
 * the result's PageInfoBase tells its rows and whether more pages follow.
 */
public abstract class PageDataSource<DATA, PARAMS> implements IDataSource<DATA> {
    private PARAMS params;
    /**
     * True at first so that a load-more is allowed before any page has arrived.
     */
    private boolean hasMore = true;

    public PARAMS getParams() {
        return params;
    }

    public void setParams(PARAMS params) {
        this.params = params;
    }

    protected abstract Observable<DATA> fetchData(int loadType, IDataSource.IDataSourceResultHandler<DATA> handler);

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public Subscription load(final int loadType, final IDataSourceResultHandler<DATA> handler) {
        final PageParamsBase page = params instanceof PageParamsBase ? (PageParamsBase) params : null;
        // Set before fetchData so the request uses it. After pages 1 and 2, a load-more asks for
        // 3, and a refresh asks for 1 again.
        if (page != null) page.page = loadType == REFRESH ? 1 : page.page + 1;
        return fetchData(loadType, handler).subscribe(data -> {
            ResultBase<?> r = data instanceof ResultBase ? (ResultBase<?>) data : null;
            if (r != null && r.code != ResultBaseObservable.SUCCESS_CODE) {
                failed(loadType, page, handler, new RuntimeException(r.msg));
                return;
            }
            PageInfoBase<?> info = r != null && r.result instanceof PageInfoBase ? (PageInfoBase<?>) r.result : null;
            List<?> items = info == null || info.datas == null ? Collections.emptyList() : info.datas;
            // totalRows holds totalPages (or total rows): either way an empty page ends paging.
            hasMore = info != null && !items.isEmpty() && info.pageNumber < info.totalRows;
            handler.onResult(loadType, data, items);
        }, e -> failed(loadType, page, handler, e));
    }

    private void failed(int loadType, PageParamsBase page, IDataSourceResultHandler<DATA> handler, Throwable e) {
        // Undoes the step from load so the next load-more asks for the same page.
        if (page != null && loadType == LOAD_MORE) page.page--;
        handler.onError(loadType, e);
    }
}

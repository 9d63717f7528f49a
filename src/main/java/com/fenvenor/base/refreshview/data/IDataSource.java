package com.fenvenor.base.refreshview.data;

import java.util.List;

import rx.Subscription;

/**
 * A source of list pages: load(REFRESH) starts again, load(LOAD_MORE) fetches the next page.
 */
public interface IDataSource<DATA> {
    int REFRESH = 1;
    int LOAD_MORE = 2;

    Subscription load(int loadType, IDataSourceResultHandler<DATA> handler);

    boolean hasMore();

    /** Receives each loaded page (its rows in items) or the error. */
    interface IDataSourceResultHandler<DATA> {
        void onResult(int loadType, DATA data, List<?> items);

        void onError(int loadType, Throwable e);
    }
}

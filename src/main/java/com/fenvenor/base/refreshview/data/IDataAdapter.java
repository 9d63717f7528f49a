package com.fenvenor.base.refreshview.data;

import java.util.List;

/**
 * A list adapter the refresh holder can feed.
 */
public interface IDataAdapter<T> {
    void refresh(List<T> datas);

    void loadMore(List<T> datas);

    boolean isEmpty();
}

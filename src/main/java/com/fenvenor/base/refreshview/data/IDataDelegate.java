package com.fenvenor.base.refreshview.data;

/**
 * Drives a list from a data source.
 */
public interface IDataDelegate {
    void setDataSource(IDataSource<?> source);

    void refresh();

    /** Shows the loading state first, then refreshes. */
    void refreshWithLoading();

    void loadMore();
}

/*
 * Stand-in for SmartRefreshLayout 1.x (scwang), written from this app's calls; not the library's code.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * What callers can do with a pull-to-refresh layout. Setters return the layout so they can be
 * chained. Heights are in dp.
 */
public interface RefreshLayout {

    /** Shown pull distance divided by the finger's travel. */
    RefreshLayout setDragRate(float rate);

    /** Milliseconds the header takes to spring back. */
    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setHeaderHeight(float heightDp);

    /** Longest pull, as a multiple of the header height. */
    RefreshLayout setHeaderMaxDragRate(float rate);

    /** Pull needed to refresh on release, as a multiple of the header height. */
    RefreshLayout setHeaderTriggerRate(float rate);

    RefreshLayout setFooterTriggerRate(float rate);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    /** Whether the content moves down with the header or stays while the header covers it. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    /** When true the content ignores touches while a refresh runs. */
    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Starts a refresh as if the user had pulled; false if refreshing is off or already running. */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    /** Ends the refresh after the given milliseconds. */
    RefreshLayout finishRefresh(int delayed);
}

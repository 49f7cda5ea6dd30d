/*
 * Stand-in for SmartRefreshLayout 1.x (scwang), written from this app's calls; not the library's code.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when the user pulls far enough to refresh, or autoRefresh starts one. The receiver ends it
 * with refreshLayout.finishRefresh.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}

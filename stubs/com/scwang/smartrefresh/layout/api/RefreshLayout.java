// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): the refresh layout as seen by listeners and creators.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Starts a refresh as if the user had pulled down; false if refreshing is disabled or another action runs. */
    boolean autoRefresh();

    /** Starts a load-more as if the user had pulled up; false if loading is disabled or another action runs. */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}

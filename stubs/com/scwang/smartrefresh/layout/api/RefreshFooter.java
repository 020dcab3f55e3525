// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): a footer shown below the content while pulling up/loading.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    /** Called when the load ends; returns how many ms the footer stays before it is closed. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}

// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): a header shown above the content while pulling/refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    /** Called when the refresh ends; returns how many ms the header stays before it is closed. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}

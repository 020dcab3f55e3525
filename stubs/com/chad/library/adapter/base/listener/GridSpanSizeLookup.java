// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): span size of a data item in a grid.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}

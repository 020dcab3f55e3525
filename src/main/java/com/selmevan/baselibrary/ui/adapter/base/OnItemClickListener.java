/*
 * Callback for a tap on the item at a given position.
 */
package com.selmevan.baselibrary.ui.adapter.base;

public interface OnItemClickListener {
    void onItemClick(int position);
}

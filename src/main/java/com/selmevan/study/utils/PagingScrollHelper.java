/*
 * Attaches a PagerSnapHelper so that flings settle on a single item. Each time scrolling comes to
 * rest, it asks the snap helper which child it snapped to and passes that child's adapter position
 * to the listener. The listener is read only when a scroll ends, so it can be set before or after
 * setUpRecycleView.
 */
package com.selmevan.study.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/**
 * Makes a RecyclerView scroll one page at a time and reports the page it settles on.
 */
public class PagingScrollHelper {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private onPageChangeListener listener;

    public void setUpRecycleView(RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the idle state is handled, so one position is reported per finished scroll,
                // not while dragging or settling. With no listener set, nothing is looked up.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
                    return;
                }
                View page = snapHelper.findSnapView(rv.getLayoutManager());
                if (page != null) {
                    // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view that
                    // no longer has an adapter position.
                    listener.onPageChange(rv.getChildAdapterPosition(page));
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}

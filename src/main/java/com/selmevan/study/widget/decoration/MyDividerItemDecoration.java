package com.selmevan.study.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a given thickness and colour after every item but the last: a horizontal line under
 * each item (orientation 0, for lists going down) or a vertical line right of each item
 * (orientation 1, for lists going across). A transparent colour makes it a plain gap.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param dividerDp thickness in dp
     * @param colorRes  colour resource of the line
     */
    public MyDividerItemDecoration(Context context, int orientation, float dividerDp, int colorRes) {
        this.orientation = orientation;
        this.size = Math.max(1, Math.round(dividerDp * context.getResources().getDisplayMetrics().density));
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == VERTICAL) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == VERTICAL) {
                int left = child.getRight();
                c.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
            } else {
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            }
        }
    }
}

/*
 * Paints grid lines after the cells are drawn, inside each cell's own bottom and right edges, so
 * cell sizes are unchanged. Row and column come from the adapter position and the
 * GridLayoutManager span count, which is 1 under any other layout manager. A cell skips its row
 * line when it is in the last row and its column line when it is in the last column, so the grid's
 * outer border stays bare.
 */
package com.selmevan.study.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a number-key grid, drawn over the cells: between rows
 * (orientation 0), between columns (1) or both (2). Outer edges get no line.
 */
public class NumDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int BOTH = 2;

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    /**
     * @param dividerDp line thickness in dp
     * @param colorRes  colour resource of the lines
     */
    public NumDividerItemDecoration(Context context, int orientation, float dividerDp, int colorRes) {
        this.orientation = orientation;
        // Converts dp to whole pixels, with a floor of 1 so that a very thin dp value still draws
        // a line.
        this.size = Math.max(1, Math.round(dividerDp * context.getResources().getDisplayMetrics().density));
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int itemCount = state.getItemCount();
        // Rounds up. For example, 10 items in 3 columns gives 4 rows, and the last row holds only
        // item 9.
        int rows = (itemCount + spanCount - 1) / spanCount;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            // The final item also counts as a last column, even when its row is short. In the
            // example above, item 9 sits in column 0 but gets no right line.
            boolean lastColumn = position % spanCount == spanCount - 1 || position == itemCount - 1;
            boolean lastRow = position / spanCount == rows - 1;
            // HORIZONTAL and BOTH draw the row line, and VERTICAL and BOTH draw the column line.
            // Each line covers size pixels of the cell's content.
            if (orientation != VERTICAL && !lastRow) {
                c.drawRect(child.getLeft(), child.getBottom() - size, child.getRight(), child.getBottom(), paint);
            }
            if (orientation != HORIZONTAL && !lastColumn) {
                c.drawRect(child.getRight() - size, child.getTop(), child.getRight(), child.getBottom(), paint);
            }
        }
    }
}

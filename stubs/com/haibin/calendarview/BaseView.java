// Stand-in for CalendarView 3.7.1's BaseView: a grid of day cells (7 a row) drawn through the
// subclass hooks, with the paints and cell sizes they use.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BaseView extends View {
    /**
     * Colors and the 16sp text size are fixed in this stub, while the library sets these paints
     * from the CalendarView's attributes.
     */
    protected Paint mCurMonthTextPaint = text(0xFF111111);
    protected Paint mOtherMonthTextPaint = text(0xFFE1E1E1);
    protected Paint mSchemeTextPaint = text(0xFF111111);
    protected Paint mSelectTextPaint = text(0xFF111111);
    protected Paint mCurDayTextPaint = text(0xFFFF0000);
    protected Paint mSchemePaint = fill(0xFF1A9FFF);
    protected Paint mSelectedPaint = fill(0x50CFCFCF);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mParent;
    List<Calendar> mItems = Collections.emptyList();

    public BaseView(Context context) {
        super(context);
        // Cell height is fixed at 56dp in this stub, while the library takes it from the
        // CalendarView's settings.
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    private Paint text(int color) {
        Paint p = fill(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(16 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    private static Paint fill(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        return p;
    }

    void setup(CalendarView parent, List<Calendar> items) {
        mParent = parent;
        mItems = items;
        requestLayout();
        invalidate();
    }

    /** True when the parent's intercept listener blocks the day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mParent != null && mParent.interceptListener != null && mParent.interceptListener.onCalendarIntercept(calendar);
    }

    /** Called before the cells are drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int index, boolean isSelected, boolean hasScheme);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (mItems.size() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            drawDay(canvas, c, i, c.equals(mParent.selected), c.hasScheme());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int col = Math.min((int) (event.getX() / mItemWidth), 6);
            int index = (int) (event.getY() / mItemHeight) * 7 + col;
            if (index >= 0 && index < mItems.size()) {
                mParent.onDayClicked(mItems.get(index));
            }
        }
        return true;
    }
}

/*
 * Custom single-row week strip for the same calendar widget. Each day is a light grey disc with
 * its number, the selected day gets a blurred circle, and scheme days get an outline ring from
 * onDrawScheme. Unlike the month grid it draws no icons, and because a week row has no y offset,
 * every vertical position comes from the cell height alone.
 */
package com.selmevan.study.ui.view.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class TrainWeekView extends WeekView {

    private Paint paintNormalBg = new Paint();
    private int mRadius;

    public TrainWeekView(Context context) {
        super(context);
        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //4.0以上硬件加速会导致无效
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void onPreviewHook() {
        // Uses the same two-fifths radius as the month view: in an 84 px high cell, 84 / 5 = 16,
        // times 2 gives 32 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        paintNormalBg.setColor(0xFFF1F2F7);
        paintNormalBg.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // Week cells have no y parameter, so the centre is simply half the cell height.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Uses mSchemePaint, which onPreviewHook switched to STROKE, so this draws a ring rather
        // than a filled disc.
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + 0;
        int cx = x + mItemWidth / 2;
        int cy = 0 + mItemHeight / 2;

        // The paint is shared across cells, so it is greyed for intercepted days and reset
        // otherwise on every call.
        if (onCalendarIntercept(calendar)) {
            mCurMonthTextPaint.setColor(0xFFE1E1E1);
        } else {
            mCurMonthTextPaint.setColor(0xFF8594A4);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // For scheme days, the number uses mSchemeTextPaint unless the day is today, and no
            // per-scheme icon is drawn.
            canvas.drawCircle(cx, cy, mRadius, paintNormalBg);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawCircle(cx, cy, mRadius, paintNormalBg);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}

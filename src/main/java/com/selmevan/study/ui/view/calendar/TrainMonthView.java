/*
 * Custom month grid for a calendar widget. It paints every day as a light grey disc with its day
 * number, draws a blurred circle for the selected day, and adds a green check or red cross icon
 * for days whose scheme string is "check" or "cross". The base MonthView calls onPreviewHook to
 * size the disc radius before drawing, then calls onDrawSelected and onDrawText for each cell.
 * Scheme drawing happens inside onDrawText, so onDrawScheme stays empty.
 */
package com.selmevan.study.ui.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.selmevan.study.R;

public class TrainMonthView extends MonthView {

    private Paint paintNormalBg = new Paint();
    private int mRadius;
    private Bitmap bitmapCheck;
    private Bitmap bitmapCross;

    public TrainMonthView(Context context) {
        super(context);
        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //4.0以上硬件加速会导致无效
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
        // Both icons are decoded once here and reused for every cell on each redraw.
        bitmapCheck = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_check_green_small);
        bitmapCross = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_cross_small_red);
    }

    @Override
    protected void onPreviewHook() {
        // The radius is two fifths of the shorter cell side, with integer division done first: in
        // a 100 by 84 cell, 84 / 5 = 16, times 2 gives 32 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        paintNormalBg.setColor(0xFFF1F2F7);
        paintNormalBg.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // Returning false means the base class does not also call onDrawScheme for the selected
        // day.
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // The shared current-month paint is recolored on every call, grey for intercepted days and
        // reset otherwise, so the grey never carries over into later cells.
        if (onCalendarIntercept(calendar)) {
            mCurMonthTextPaint.setColor(0xFFE1E1E1);
        } else {
            mCurMonthTextPaint.setColor(0xFF8594A4);
        }
        // Selected days get only the number, drawn over the blurred circle from onDrawSelected,
        // with no grey disc and no icon.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawCircle(cx, cy, mRadius, paintNormalBg);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // The icon's top-left corner sits at 1/2.8 of the cell width and 1/2.2 of its height:
            // 35.7 px and 38.2 px into a 100 by 84 cell. Schemes other than these two strings get
            // no icon.
            if ("check".equals(calendar.getScheme())) {
                canvas.drawBitmap(bitmapCheck,x+mItemWidth/2.8f,y+mItemHeight/2.2f,mCurMonthTextPaint);
            } else if ("cross".equals(calendar.getScheme())) {
                canvas.drawBitmap(bitmapCross,x+mItemWidth/2.8f,y+mItemHeight/2.2f,mCurMonthTextPaint);
            }
        } else {
            canvas.drawCircle(cx, cy, mRadius, paintNormalBg);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}

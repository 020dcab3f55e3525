// Stand-in for CalendarView 3.7.1's CalendarView: a week bar over one month grid (six rows, the
// week starting on Sunday); the grid is the MonthView named by the layout attribute month_view.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final MonthView monthView;
    private final Calendar today = new Calendar();
    private int year;
    private int month;
    private Map<String, Calendar> schemes;
    Calendar selected;
    OnCalendarInterceptListener interceptListener;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String viewClass = attr(attrs, "month_view");
        MonthView view;
        try {
            view = viewClass == null || viewClass.isEmpty() ? new DefaultMonthView(context)
                    : (MonthView) Class.forName(viewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + viewClass, e);
        }
        monthView = view;
        color(attrs, "current_month_text_color", monthView.mCurMonthTextPaint);
        color(attrs, "other_month_text_color", monthView.mOtherMonthTextPaint);
        color(attrs, "scheme_text_color", monthView.mSchemeTextPaint);
        color(attrs, "selected_text_color", monthView.mSelectTextPaint);
        color(attrs, "current_day_text_color", monthView.mCurDayTextPaint);
        color(attrs, "scheme_theme_color", monthView.mSchemePaint);
        color(attrs, "selected_theme_color", monthView.mSelectedPaint);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        year = today.getYear();
        month = today.getMonth();
        fillMonth();
    }

    private static String attr(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private void color(AttributeSet attrs, String name, Paint paint) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                paint.setColor(res != 0 ? getContext().getColor(res) : Color.parseColor(attrs.getAttributeValue(i)));
            }
        }
    }

    /** The 42 days shown for year/month, flagged and marked from the scheme map. */
    private void fillMonth() {
        GregorianCalendar c = new GregorianCalendar(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getMonth() == month;
            day.currentDay = day.equals(today);
            Calendar marked = schemes == null ? null : schemes.get(day.toString());
            day.setScheme(marked == null ? null : marked.getScheme());
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setup(this, days);
    }

    private void showMonth(int y, int m) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        fillMonth();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
    }

    void onDayClicked(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        showMonth(day.getYear(), day.getMonth());
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Shows and selects the day; invoke also tells the select listener (isClick false). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        // smoothScroll is ignored here, so the day's month is shown at once; the library animates
        // the page change when the flag is true.
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.currentMonth = true;
        c.currentDay = c.equals(today);
        selected = c;
        showMonth(year, month);
        if (invokeListener && selectListener != null) {
            selectListener.onCalendarSelect(c, false);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored here and the grid switches at once; the library scrolls its
        // month pager and animates the change when the flag is true. The same holds for
        // scrollToNext.
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Marks days: the keys are Calendar.toString() (yyyyMMdd), the values carry the scheme. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates;
        fillMonth();
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since it sets no date range; the library calls it when a
         * chosen day falls outside its configured range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** The grid used when the layout names no month_view: a tinted cell, a dot for marks. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 7 / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint p = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : !calendar.isCurrentMonth() ? mOtherMonthTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, p);
        }
    }
}

// Stand-in for Android-PickerView 4.1.9's TimePickerView: year/month/day wheels within a range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate, Calendar endDate) {
        // This picker is always a layer over the activity, or a Dialog when the context is not an
        // Activity, whereas the library's TimePickerBuilder can also ask for a Dialog through
        // isDialog.
        super(context, false);
        this.listener = listener;
        start = startDate != null ? startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        end = endDate != null ? endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        Calendar selected = date != null ? date : Calendar.getInstance();
        if (selected.before(start)) selected = start;
        if (selected.after(end)) selected = end;
        addTopBar(this::returnData);
        LinearLayout row = new LinearLayout(context);
        year = wheel(row, "年");
        month = wheel(row, "月");
        day = wheel(row, "日");
        contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(selected.get(Calendar.YEAR));
        updateRanges();
        month.setValue(selected.get(Calendar.MONTH) + 1);
        updateRanges();
        day.setValue(selected.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((p, o, n) -> updateRanges());
        month.setOnValueChangedListener((p, o, n) -> updateRanges());
    }

    private WheelView wheel(LinearLayout row, String unit) {
        WheelView w = new WheelView(context);
        w.setFormatter(v -> v + unit);
        row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    /** Months and days allowed for the chosen year/month, clipped to the range. */
    private void updateRanges() {
        int y = year.getValue();
        boolean startYear = y == start.get(Calendar.YEAR);
        boolean endYear = y == end.get(Calendar.YEAR);
        month.setMinValue(startYear ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(endYear ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        int maxDay = new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (endYear && m == end.get(Calendar.MONTH) + 1) maxDay = Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH));
        day.setMinValue(startYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(maxDay);
    }

    /** Hands the chosen day (at 00:00) to the listener. */
    public void returnData() {
        if (listener != null) {
            Calendar c = new GregorianCalendar(year.getValue(), month.getValue() - 1, day.getValue());
            listener.onTimeSelect(c.getTime(), clickView);
        }
    }
}

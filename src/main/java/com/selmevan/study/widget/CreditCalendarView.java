package com.selmevan.study.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.study.bean.CreditSignBean;
import com.selmevan.study.ui.adapter.CreditSignAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month of the check-in calendar: whole weeks (Sunday first) from the week of the 1st to the
 * week of the last day, seven days a row. Each day is a {@link CreditSignBean} whose formatDay
 * ("yyyy-MM-dd") is matched against the sign-in records; days of the neighbouring months are
 * laid out but hidden by the adapter.
 */
public class CreditCalendarView extends RecyclerView {

    private final CreditSignAdapter adapter = new CreditSignAdapter();

    public CreditCalendarView(Context context) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, 7));
        setAdapter(adapter);
    }

    @Override
    public CreditSignAdapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the month that contains the given day.
     */
    public void setCalendar(Calendar calendar) {
        Calendar month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        Calendar end = (Calendar) month.clone();
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - end.get(Calendar.DAY_OF_WEEK));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<CreditSignBean> days = new ArrayList<>();
        while (!day.after(end)) {
            CreditSignBean bean = new CreditSignBean();
            bean.setDate(day.getTime());
            bean.setFormatDay(format.format(day.getTime()));
            days.add(bean);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        adapter.setCalendar(month);
        adapter.setData(days);
    }
}

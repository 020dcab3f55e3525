/*
 * Shows a horizontal strip of training days and keeps the chosen day in curSysSelectDay. Days
 * arrive as a list under "calendar_bean" inside a BundleBean stored at key "data". init either
 * creates the fragment with that bundle or hands the new bundle to the fragment already in the
 * container through setBundle. initCalendar formats each day's date, picks today or else the first
 * day, and reports the choice, while item clicks move the selection. Each change of day reaches
 * OnStateListener.onDateSelect, and getSelectDay returns the current one.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.CalendarBean;
import com.selmevan.study.ui.adapter.quick.CalendarAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.utils.DateUtils;

import java.util.List;

public class TrainCalendarFragment extends BaseFragment {

    private static final String TAG = "TrainCalendarFragment";

    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.rv_date)
    RecyclerView rvDate;

    private CalendarAdapter dayAdapter = new CalendarAdapter();

    /**
     * Starts as today's date, so getSelectDay has a value before any calendar is loaded.
     */
    private String curSysSelectDay = DateUtils.getCurDay();

    private OnStateListener onStateListener;

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    private BundleBean bundleBean;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_calendar;
    }


    /**
     * A new fragment is created only when the container holds none; an existing one gets the
     * bundle at once, and its arguments are updated too, so a later initData reads the same data.
     */
    public static TrainCalendarFragment init(FragmentManager manager, int containViewId, BundleBean bundleBean) {
        TrainCalendarFragment fragment = (TrainCalendarFragment) manager.findFragmentById(containViewId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        if (fragment == null) {
            fragment = new TrainCalendarFragment();
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the replace go through even after state is saved, at
            // the cost of losing it if the activity is restored.
            manager.beginTransaction().replace(containViewId, fragment).commitAllowingStateLoss();
        } else {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("data", bundleBean);
            }
            fragment.setBundle(bundle);
        }
        return fragment;
    }

    public String getSelectDay() {
        return curSysSelectDay;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle bundle) {
        // initCalendar does nothing while layoutMain is null, so a setBundle call made before
        // views exist only stores bundleBean; this call builds the calendar from the arguments.
        setBundle(getArguments());
        StrUtils.numTypeFace(tvDate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.setLayoutManager(layoutManager);
        rvDate.setHasFixedSize(true);
        rvDate.setAdapter(dayAdapter);
        //设置日历点击
        dayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CalendarBean> data = adapter.getData();
                CalendarBean calendarBean = data.get(position);
                // Clicking the day already chosen returns early, so the listener is not told the
                // same date twice.
                if (curSysSelectDay.equals(calendarBean.getDate())) {//重复点击
                    return;
                }
                if (XSingleClickUtil.isFastDoubleClick(0, 200L)) {//快速点击
                    return;
                }
                // Every flag is cleared before the clicked one is set, so exactly one day is
                // marked; setList redraws the strip with the same list.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(false);
                }
                data.get(position).setSelected(true);
                dayAdapter.setList(data);
                curSysSelectDay = data.get(position).getDate();
                tvDate.setText(DateUtils.formatData(curSysSelectDay, "yyyy年MM月"));

                if (onStateListener != null) {
                    onStateListener.onDateSelect(curSysSelectDay);
                }

            }
        });
    }

    public void setBundle(Bundle bundle) {
        // Expects a non-null bundle with a BundleBean under "data" whose "calendar_bean" entry is
        // a List<CalendarBean>; the cast is unchecked.
        bundleBean = (BundleBean) bundle.getSerializable("data");
        //初始化日历
        initCalendar((List<CalendarBean>) bundleBean.get("calendar_bean"));
    }

    /**
     * 初始化日历
     *
     * @param list
     */
    private void initCalendar(List<CalendarBean> list) {
        if (layoutMain == null) {
            return;
        }
        // The layout is hidden first and shown again only when there is at least one day, so a
        // null or empty list leaves it invisible and the listener uncalled.
        layoutMain.setVisibility(View.INVISIBLE);
        //日历为空时,隐藏日历布局
        if (list == null || list.size() == 0) {
            return;
        }
        layoutMain.setVisibility(View.VISIBLE);
        int size = list.size();
        for (CalendarBean calendarBean : list) {
            // The display date is derived from trainDate, and both the today comparison and the
            // selection use this derived string.
            calendarBean.setDate(DateUtils.format(calendarBean.getTrainDate()));
        }
        //找到与当前时间相符合的位置
        int position = 0;
        // Looks for today's date; with today at index 3, position becomes 3, that day is marked
        // and the strip scrolls to it.
        for (int i = 0; i < size; i++) {
            if (DateUtils.getCurDay().equals(list.get(i).getDate())) {
                position = i;
                curSysSelectDay = list.get(position).getDate();
                list.get(position).setSelected(true);
                break;
            }
        }
        //未找到当前日期时,默认定位到第一天
        if (position == 0 && list.size() > 0) {
            position = 0;
            curSysSelectDay = list.get(position).getDate();
            list.get(position).setSelected(true);
        }

        dayAdapter.setList(list);
        rvDate.scrollToPosition(position);
        tvDate.setText(DateUtils.formatData(curSysSelectDay, "yyyy年MM月"));

        // The listener gets the initial choice, so callers receive a date each time a calendar
        // loads, not only on clicks.
        if (onStateListener != null) {
            onStateListener.onDateSelect(curSysSelectDay);
        }
    }
    public interface OnStateListener {
        void onDateSelect(String date);
    }
}

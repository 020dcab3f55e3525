/*
 * Shows one Sunday-to-Saturday week in a horizontal RecyclerView, moves between weeks on
 * horizontal swipes within a start/end date range, and keeps one day selected. Callers set the
 * range with setDayRange and then call the public calculateCalendarTime. That call builds seven
 * CalendarDataBean items, picks the selected day and reports the week's first and last dates
 * through WeekSelectCallBack. After states are written into the adapter items, refreshUI copies
 * them into mDayMap, may move the selection and sets out-of-range days to -1. The swipe listener
 * and these methods share the week offset, selected index, swipe flags and mDayMap.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.CalendarDataBean;
import com.selmevan.study.ui.adapter.CalendarDataAttentionAdapter;
import com.selmevan.study.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 周历自定义布局
 */
public class CalendarView extends LinearLayout implements OnItemClickListener {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private CalendarDataAttentionAdapter mCalendarDataAdapter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Cells show the "MM/dd" form. The "yyyy-MM-dd" form keys mDayMap, is compared with the range
     * and with today, and is what the callbacks report.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd");
    SimpleDateFormat mDateFormatDay = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Week offset from the week holding today. Left swipes add 1, right swipes subtract 1, and the
     * offset is multiplied by 7 to give days.
     */
    private int mCurWeekIndex = 0;
    /**
     * Selected position 0–6 in the shown week, or -1 so the next build picks a default. Swipes
     * reset it to -1.
     */
    private int mSelectDayIndex = -1;
    private WeekSelectCallBack mWeekSelectCallBack;
    private String mDayStart;
    private String mDayEnd;
    private boolean mCanSwipeToLeft = true;
    private boolean mCanSwipeToRight = true;
    private static final String TAG = "CalendarView";
    /**
     * Keys are the shown week's seven "yyyy-MM-dd" dates, refilled with -1 on each build.
     * refreshUI stores item states as the values.
     */
    private Map<String, Integer> mDayMap = new HashMap<>();

    public interface WeekSelectCallBack {
        void onWeekSelect(String startDate, String endDate);
    }

    public CalendarView(Context context) {
        super(context);
        initView();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_calendar, this);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCalendarDataAdapter = new CalendarDataAttentionAdapter();
        rvCalendar.setLayoutManager(layoutManager);
        rvCalendar.setAdapter(mCalendarDataAdapter);

        mCalendarDataAdapter.setOnItemClickListener(this);
        rvCalendar.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            public float x1, y1, x2, y2;

            // Decides only at ACTION_UP, from the x distance since ACTION_DOWN. Under 6 px the
            // event passes on as a tap, over 60 px it is a swipe and is consumed, and between the
            // two it passes on.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {


                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = e.getX();
                    y1 = e.getY();
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    x2 = e.getX();
                    y2 = e.getY();

                    if (Math.abs(x1 - x2) < 6) {
                        return false;
                    }

                    // Past 60 px, one of the 50 px branches always runs. A press at x=300 released
                    // at x=200 is a left swipe: if allowed, mCurWeekIndex goes from 0 to 1 and the
                    // week 7 days on is built. A blocked swipe is still consumed.
                    if (Math.abs(x2 - x1) > 60) {
                        //左右滑动
                        if (x1 - x2 > 50) {
                            //左滑
                            LogUtils.d(TAG, "向左滑:" + mCanSwipeToLeft);
                            if (mCanSwipeToLeft) {
                                mSelectDayIndex = -1;
                                mCurWeekIndex++;
                                calculateCalendarTime(mCurWeekIndex * 7);
                            }

                        } else if (x2 - x1 > 50) {
                            //右滑
                            LogUtils.d(TAG, "向右滑:" + mCanSwipeToRight);
                            if (mCanSwipeToRight) {
                                mSelectDayIndex = -1;
                                mCurWeekIndex--;
                                calculateCalendarTime(mCurWeekIndex * 7);
                            }

                        }
                        return true;
                    } else {
                        return false;
                    }

                }

                return false;
            }


            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {


            }
        });
    }

    /**
     * Only while the offset is 0, and DateUtils.isToDayInRange is false for the range, is the
     * offset replaced by DateUtils.getWeekDistance from mDayStart to today. An offset left by
     * swipes is kept. Call setDayRange first, since the range fields are read here.
     */
    public void calculateCalendarTime() {
        if (mCurWeekIndex == 0) {
            if (!DateUtils.isToDayInRange(mDayStart, mDayEnd)) {
                mCurWeekIndex = DateUtils.getWeekDistance(mDayStart, DateUtils.getCurDay());
            }
        }
        LogUtils.d(TAG, "mCurWeekIndex:" + mCurWeekIndex);
        LogUtils.d(TAG, "mSelectDayIndex:" + mSelectDayIndex);
        LogUtils.d(TAG, "mDayStart:" + mDayStart + ",mDayEnd:" + mDayEnd);
        //默认显示当前日期所在星期的七天
        calculateCalendarTime(mCurWeekIndex * 7);
    }

    /***
     * dayOfWeek开始运算日期，相对本周开始的天数
     * **/
    private void calculateCalendarTime(int dayOfWeek) {
        mDayMap.clear();
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK 1 is Sunday, so this steps back to this week's Sunday, which matches the
        // Sunday-first labels below.
        while (calendar.get(Calendar.DAY_OF_WEEK) != 1) {
            //把日期设置为本周开始
            calendar.add(Calendar.DAY_OF_WEEK, -1);
        }
        //推算日期，相对与本周
        calendar.add(Calendar.DAY_OF_MONTH, dayOfWeek);
        //获取一星期的时间日期
        String[] dates = new String[7];
        //后台格式
        String[] dates2 = new String[7];

        for (int i = 0; i < 7; i++) {
            dates[i] = mDateFormat.format(calendar.getTime());
            //和后台的格式要求一致
            dates2[i] = mDateFormatDay.format(calendar.getTime());

            calendar.add(Calendar.DATE, +1);
            mDayMap.put(dates2[i], -1);

        }


        // Runs after mDayMap is refilled, so the swipe flags are judged against this week rather
        // than the previous one.
        setDayRange(mDayStart, mDayEnd);

        //当前日期
        Date now = new Date();
        //当前日期字符串
        String curData = mDateFormatDay.format(now);

        String[] week = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        List<CalendarDataBean> datas = new ArrayList<>();
        boolean isSelectToday = false;
        // A day is selected by the first match in week order among today, the range start and the
        // range end. After one match isSelectToday stays true, so later start or end days are
        // skipped, though a later today still gets the "今天" label. The index is written only while
        // it is -1. For example, a start on Tuesday with today on Thursday selects index 2.
        for (int i = 0; i < dates.length; i++) {
            CalendarDataBean dataBean = new CalendarDataBean();
            dataBean.setThemData(dates2[i]);
            dataBean.setData(dates[i]);
            dataBean.setWeek(week[i]);
            dataBean.setState(-1);
            datas.add(dataBean);
            LogUtils.d(TAG, "curData:" + curData + ",dates[i]:" + dates[i]);

            //判断是否为当天
            if (curData.equals(dates2[i])) {
                datas.get(i).setData("今天");
                datas.get(i).setSelect(true);
                if (mSelectDayIndex == -1) {
                    mSelectDayIndex = i;
                    LogUtils.d(TAG, "选择今天:" + mSelectDayIndex);
                }

                isSelectToday = true;
            }

            if (!isSelectToday) {
                if (mDayStart != null) {
                    if (mDayStart.equals(dates2[i])) {
                        datas.get(i).setSelect(true);
                        if (mSelectDayIndex == -1) {
                            mSelectDayIndex = i;
                            LogUtils.d(TAG, "选择开始日期:" + mSelectDayIndex);
                        }
                        isSelectToday = true;
                    }
                }
            }

            if (!isSelectToday) {
                if (mDayEnd != null) {
                    if (mDayEnd.equals(dates2[i])) {
                        datas.get(i).setSelect(true);
                        if (mSelectDayIndex == -1) {
                            mSelectDayIndex = i;
                            LogUtils.d(TAG, "选择结束日期:" + mSelectDayIndex);
                        }
                        isSelectToday = true;
                    }
                }
            }


        }
        // With no match, Saturday is chosen. setSelectDayIndex forces the index to 6 even over a
        // kept one, and it marks the adapter's current list before the new list is handed over.
        if (!isSelectToday) {
            //如果无论如何不是今天,直接选择最后一天
            setSelectDayIndex(6);
            LogUtils.d(TAG, "选择最后日期:6");
        }
        // Every path above leaves the index set, so this always leaves exactly one day selected in
        // the new list.
        if (mSelectDayIndex != -1) {
            for (CalendarDataBean data : datas) {
                data.setSelect(false);
            }
            datas.get(mSelectDayIndex).setSelect(true);
        }

        mCalendarDataAdapter.setData(datas);
        mCalendarDataAdapter.notifyDataSetChanged();

        if (mWeekSelectCallBack != null) {
            mWeekSelectCallBack.onWeekSelect(dates2[0], dates2[6]);
        }


    }

    /**
     * 设置监听
     **/
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Selection changes only when an outside listener is set. The tapped day is marked and
     * redrawn, then the position is forwarded.
     */
    @Override
    public void onItemClick(int position) {
        if (mOnItemClickListener != null) {
            setSelectDayIndex(position);
            mCalendarDataAdapter.notifyDataSetChanged();
            mOnItemClickListener.onItemClick(position);
        }

    }


    public void setWeekSelectCallBack(WeekSelectCallBack weekSelectCallBack) {

        this.mWeekSelectCallBack = weekSelectCallBack;
    }

    private void setCanSwipeToLeft(boolean canSwipeToLeft) {
        this.mCanSwipeToLeft = canSwipeToLeft;
    }

    private void setCanSwipeToRight(boolean canSwipeToRight) {

        this.mCanSwipeToRight = canSwipeToRight;
    }

    public TextView getTips() {
        return tvTips;
    }

    public CalendarDataAttentionAdapter getAdapter() {
        return mCalendarDataAdapter;
    }

    public String getSelectDay() {

        List<CalendarDataBean> list = mCalendarDataAdapter.getData();
        for (CalendarDataBean item : list) {
            if (item.isSelect()) {
                return item.getThemData();
            }
        }
        return null;
    }


    /**
     * The index must be 0–6 here. The check works because today's cell text was replaced by "今天".
     */
    public boolean isSelectToady() {
        String str = "今天";
        List<CalendarDataBean> list = mCalendarDataAdapter.getData();
        return str.equals(list.get(mSelectDayIndex).getData());
    }

    private void setSelectDayIndex(int index) {
        mSelectDayIndex = index;

        List<CalendarDataBean> list = mCalendarDataAdapter.getData();
        final int len = list.size();
        for (int i = 0; i < len; i++) {
            if (mSelectDayIndex == i) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }

    }

    /***
     * 某天是否在当前周
     * **/
    public boolean isDayInWeek(String day) {

        return mDayMap.containsKey(day);
    }

    /**
     * Right swipes go to the previous week and left swipes to the next. So a week holding the
     * start blocks right swipes, and a week holding the end blocks left ones. Both flags reset to
     * true first, so leaving a boundary week frees them again.
     */
    public void setDayRange(String start, String end) {
        LogUtils.d("calendar range:" + start + "-" + end);
        mDayStart = start;
        mDayEnd = end;
        //首先都赋值true 然后判断范围
        setCanSwipeToLeft(true);
        setCanSwipeToRight(true);
        //判断最后一天和下一个是否可以滑动
        if (isDayInWeek(mDayStart)) {
            //禁用切换上一个
            setCanSwipeToRight(false);
        }
        if (isDayInWeek(mDayEnd)) {
            //禁用切换下一周
            setCanSwipeToLeft(false);
        }


    }

    /**
     * Call this after writing states into the adapter's items. Each state is copied into mDayMap
     * under its date.
     */
    public void refreshUI() {

        for (CalendarDataBean item : getAdapter().getData()) {

            String themData = item.getThemData();
            mDayMap.put(themData, item.getState());

        }
        // Runs when no index is held and the selected day's state is -1. Entries are sorted by
        // state, highest first, and selectDay becomes the sorted position of the last entry whose
        // state isn't -1, or -1 if there is none. States 3, 1 and five -1 give 1, which is then
        // used as the day index.
        if (mSelectDayIndex == -1) {

            if (mDayMap.get(getSelectDay()) == -1) {

                List<Map.Entry<String, Integer>> list = new ArrayList<>(mDayMap.entrySet());
                Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
                    //降序排序
                    @Override
                    public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {

                        return o2.getValue().compareTo(o1.getValue());
                    }
                });

                int selectDay = -1;
                int index = 0;
                for (Map.Entry<String, Integer> mapping : list) {
                    LogUtils.d(mapping.getKey() + "---:---" + mapping.getValue());
                    if (mapping.getValue() != -1) {
                        selectDay = index;
                    }
                    index++;
                }

                //选择课程不为空的最后一天
                mSelectDayIndex = selectDay;
                LogUtils.d("selectDay" + mSelectDayIndex);
                setSelectDayIndex(mSelectDayIndex);

            }

        }

        // 不在开始和结束日期范围内的日期，状态置为-1
        try {
            if (!"".equals(mDayStart) && !"".equals(mDayEnd)) {
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
                for (CalendarDataBean item : getAdapter().getData()) {
                    Date date1 = sdf3.parse(item.getThemData());
                    Date date2 = sdf3.parse(mDayStart);
                    Date date3 = sdf3.parse(mDayEnd);
                    if (date1.before(date2) || date1.after(date3)) {
                        item.setState(-1);
                    }
                }
            }
        } catch (Exception e) {
            // 日期解析失败时忽略
        }

        getAdapter().notifyDataSetChanged();
    }

    /**
     * Each style sets the content background, the adapter style (0 light, 1 dark) and the tip
     * colour as ARGB.
     */
    public void setLightStyle() {
        llContent.setBackgroundResource(R.drawable.shape_calendar_style_light);
        mCalendarDataAdapter.setStyle(0);
        tvTips.setTextColor(0xff424242);
    }

    public void setDarkStyle() {
        llContent.setBackgroundResource(R.drawable.shape_calendar_style_dark);
        mCalendarDataAdapter.setStyle(1);
        tvTips.setTextColor(0xffffffff);
    }
}

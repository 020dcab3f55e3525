/*
 * Shows a month calendar as a dialog-style screen for picking a day inside a training package's
 * date window. initData reads the package id and the start and end times from the launching intent
 * and reformats the times with DateUtils.format. It then registers the calendar listeners and asks
 * the presenter for training records. getTrainingRecord, the view callback for that request, marks
 * each record's day with a "check" or "cross" scheme. onCalendarIntercept flags days outside
 * startTime..endTime, and onCalendarSelect returns a chosen day no later than today to the caller
 * as a yyyy-MM-dd string under the "data" extra with RESULT_OK.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SysTrainRecordResponse;
import com.selmevan.study.injector.components.DaggerCalendarDialogComponent;
import com.selmevan.study.injector.modules.CalendarDialogModule;
import com.selmevan.study.presenter.impl.CalendarDialogPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseDialogActivity;
import com.selmevan.study.ui.view.CalendarDialogView;
import com.selmevan.study.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日历
 */
public class CalendarDialogActivity extends BaseDialogActivity<CalendarDialogPresenterImpl> implements
        CalendarDialogView,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {
    private static final String TAG = "CalendarDialogActivity_TAG";
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Window bounds compared against each day in onCalendarIntercept; initData assigns them before
     * initView registers that listener.
     */
    private String startTime;
    private String endTime;
    /**
     * Package id sent as the trainingPkgId request parameter.
     */
    private String trainingPkgId;


    @Override
    protected void initInjector() {
        // Passes this activity to the module as its CalendarDialogView and then injects this
        // activity's members.
        DaggerCalendarDialogComponent.builder().
                applicationComponent(getAppComponent()).
                calendarDialogModule(new CalendarDialogModule(this)).
                build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        trainingPkgId = getIntent().getStringExtra("trainingPkgId");
        startTime =getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        // The raw intent values are overwritten, so the interceptor and the request only ever see
        // the reformatted strings.
        startTime =   DateUtils.format(startTime);
        endTime =   DateUtils.format(endTime);

        LogUtils.d(TAG,"trainingPkgId:"+ trainingPkgId+ ",startTime:"+startTime+",endTime:"+endTime);

        initToolBarBlue(false);
        // Runs after the fields are set because the listeners it registers read startTime and
        // endTime.
        initView();

        Map<String,Object> params = new HashMap<>();
        params.put("startDate",startTime);

        // The end date sent is today's date, not endTime, so the request spans startTime through
        // today.
        params.put("endDate",DateUtils.getCurDay());
        params.put("trainingPkgId",trainingPkgId);
        getP().getTrainingRecord(params);

    }


    private void initView() {
        // The initial header uses the calendar's current year and month in the same format that
        // onMonthChange keeps updated.
        tvMonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnCalendarInterceptListener(this);
    }

    //    space_up/space_down 关闭   tv_curWeek 跳转到当前日期
    @OnClick({R.id.space_up,R.id.space_down, R.id.tv_curWeek, R.id.iv_pre, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_curWeek:
                //返回到当前日期
                String curDay = DateUtils.getCurDay();
                // scrollToCalendar takes year, month and day separately, so today's string from
                // DateUtils.getCurDay() is split into its parts.
                calendarView.scrollToCalendar(DateUtils.getYear(curDay), DateUtils.getMonth(curDay), DateUtils.getDay(curDay),true,false);
                break;
            case R.id.iv_pre:
                calendarView.scrollToPre(true);
                break;
            case R.id.iv_next:
                calendarView.scrollToNext(true);
                break;
            case R.id.space_down:
            case R.id.space_up:
                // The empty space above and below the calendar closes the dialog;
                // overridePendingTransition must follow finish() so the fade-out applies to this
                // close.
                finish();
                overridePendingTransition(0,R.anim.dialog_fade_out);
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar_dialog;
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The day is converted through its millisecond time and formatted in the device's default
        // time zone.
        Date date = new Date(calendar.getTimeInMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);

        // A day after today is ignored and the dialog stays open; any other day closes it and is
        // returned under "data".
        if (DateUtils.isAfterToady(format)) {
            //如果是大于今天的时间 不让选中
            return;
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", format);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returns true, meaning the day is intercepted, whenever DateUtils.isCurDayInRange reports
        // the day outside the startTime..endTime window.
        long timeInMillis = calendar.getTimeInMillis();

        String yearMonthDay = DateUtils.getYearMonthDay(timeInMillis);
        boolean result = DateUtils.isCurDayInRange(yearMonthDay, startTime, endTime);

        return !result;
    }


    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the header in step when the month changes through iv_pre, iv_next or a swipe.
        tvMonth.setText(year + "年" + month + "月");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Back uses the same fade-out exit animation as a tap outside the calendar.
        overridePendingTransition(0,R.anim.dialog_fade_out);
    }

    @Override
    public void getTrainingRecord(List<SysTrainRecordResponse> response) {
        // A null or empty list shows a toast and leaves the calendar's existing marks untouched.
        if(response==null||response.size()==0){
            ToastUtils.showToastAtCenter("未查询到训练记录");
            return;
        }

        // Scheme calendars whose toString values are equal share one entry, and the later record
        // wins.
        Map<String, Calendar> map = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        for (SysTrainRecordResponse record : response) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            try {
                // If planDate fails to parse, the exception is printed and calendar keeps
                // getInstance()'s current time, so that record's mark lands on today.
                Date parse = simpleDateFormat.parse(record.getPlanDate());
                calendar.setTime(parse);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            List<SysTrainRecordResponse.UpLibClassListBean> upLibClassList = record.getUpLibClassList();
            // A day counts as complete unless some class has trainStatus "incomplete"; an empty
            // class list therefore gives "check".
            boolean isAllComplete = true;
            for (SysTrainRecordResponse.UpLibClassListBean sysTrainRecord : upLibClassList) {
                if("incomplete".equals(sysTrainRecord.getTrainStatus())){
                    isAllComplete = false;
                    break;
                }
            }

            // java.util.Calendar months are 0-based, so +1 gives the 1-based month used elsewhere
            // in this class; MONTH 0 becomes 1.
            Calendar schemeCalendar = getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH)+1, calendar.get(java.util.Calendar.DAY_OF_MONTH),isAllComplete? "check":"cross");
            map.put(schemeCalendar.toString(), schemeCalendar);
        }
        // All marks are handed to the calendar together in a single call once the loop ends.
        calendarView.setSchemeDate(map);




    }

    /**
     * Builds a library Calendar that carries only the year, the 1-based month, the day and the
     * scheme text used as the mark.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String schemeText) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(schemeText);
        return calendar;
    }
}

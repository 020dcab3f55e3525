/*
 * Lets the user pick a live class in three linked steps: a day from a four-column grid, a time
 * slot from a dialog, then a teacher from a second grid. The chosen class is either submitted
 * through the presenter or handed back to the caller as an activity result. Day data arrives in
 * listLiveCourseChoice, which builds the day cells and can restore a day, slot and teacher passed
 * in intent extras. refreshDirectClasses loads the slots of one day, and refreshDirectTeacher
 * filters that day's teachers down to one slot. loadDirectIndex, timePosition and
 * directGroupPosition hold the current choice, with -1 meaning none, and choosing an earlier step
 * resets the later ones through clearTimeAndTeacher.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.DirectDayBean;
import com.selmevan.study.bean.DirectDayRequest;
import com.selmevan.study.bean.response.QueryDirectClassesResponse;
import com.selmevan.study.injector.components.DaggerSelectDirectClassesComponent;
import com.selmevan.study.injector.modules.SelectDirectClassesModule;
import com.selmevan.study.presenter.impl.SelectDirectClassesImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.DirectDayAdapter;
import com.selmevan.study.ui.adapter.DirectGroupAdapter;
import com.selmevan.study.ui.view.SelectDirectClassesView;
import com.selmevan.study.utils.Constants;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.dialog.CommonTextOptionDialog;
import com.selmevan.study.widget.dialog.DialogSelectDirect;
import com.selmevan.study.widget.pop.ConfirmLiveTimePop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播课选择页
 */
public class SelectDirectClassesActivity extends BaseActivity<SelectDirectClassesImpl> implements SelectDirectClassesView {

    @BindView(R.id.day_recyclerView)
    RecyclerView dayRecyclerView;
    @BindView(R.id.direct_group_recyclerView)
    RecyclerView directGroupRecyclerView;
    @BindView(R.id.select_direct_classes_tv)
    TextView selectDirectClassesTv;
    @BindView(R.id.direct_time_right_layout)
    LinearLayout directTimeRightLayout;
    @BindView(R.id.direct_time_tv)
    TextView directTimeTv;
    @BindView(R.id.no_teacher_layout)
    LinearLayout noTeacherLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.complete_layout)
    LinearLayout completeLayout;
    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;
    @BindView(R.id.image_right_first)
    ResizableImageView imageRightFirst;
    @BindView(R.id.later_start_time_tv)
    TextView laterStartTimeTv;

    @BindView(R.id.iv_cover_head)
    ImageView ivCoverHead;

    @BindView(R.id.payment_success_layout)
    LinearLayout paymentSuccessLayout;

    private DirectDayAdapter directDayAdapter;
    private DirectGroupAdapter directGroupAdapter;

    private String abiTrainingPkgId;
    private String fitAge;
    /**
     * One response per day. It is in the same order as directDayList, so a tapped day position
     * indexes both lists.
     */
    private List<QueryDirectClassesResponse> directClassesList;
    private List<DirectDayBean> directDayList;
    /**
     * Slots of the loaded day, in the same order as the labels in optionTextList, so a dialog
     * position indexes this list.
     */
    private List<QueryDirectClassesResponse.CourseTimeListBean> courseTimeList;
    /**
     * Slot preselected by the caller through the "courseTime" extra. It is dropped as soon as the
     * user taps a day.
     */
    private QueryDirectClassesResponse.CourseTimeListBean courseTimeListBean;
    /**
     * "start～end" labels shown in the slot dialog.
     */
    private List<String> optionTextList;
    /**
     * Teachers of the chosen slot, sorted, shown in the teacher grid.
     */
    private List<QueryDirectClassesResponse.CourseTeacherListBean> directGroupList;
    /**
     * Day response last loaded by refreshDirectClasses; refreshDirectTeacher reads its teacher
     * list.
     */
    private QueryDirectClassesResponse directClassesResponse;
    /**
     * Selection indices into directDayList, courseTimeList and directGroupList; -1 means nothing
     * chosen at that step.
     */
    private int loadDirectIndex = -1;
    private int timePosition = -1;
    private int directGroupPosition = -1;
    private String systemOpenDate;
    private String enterTypeName;
    /**
     * Teacher preselected by the caller. It is cleared when a new day or slot is picked, so it
     * stops forcing a selection.
     */
    private String liveCourseId;
    /**
     * Day name from the caller, matched against each response's week name to preselect a day.
     */
    private String weekName;
    private String toHome;
    private String systemCourseCode;
    private String liveType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_direct_classes;
    }

    @Override
    protected void initInjector() {
        DaggerSelectDirectClassesComponent.builder()
                .applicationComponent(getAppComponent())
                .selectDirectClassesModule(new SelectDirectClassesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            setTitleRes("直播课选择");
            abiTrainingPkgId = getIntent().getStringExtra("abiTrainingPkgId");
            fitAge = getIntent().getStringExtra("fitAge");
            systemOpenDate = getIntent().getStringExtra("openDate");
            enterTypeName = getIntent().getStringExtra("enterType");
            liveCourseId = getIntent().getStringExtra("liveCourseId");
            weekName = getIntent().getStringExtra("weekName");

            liveCourseId = getIntent().getStringExtra("liveCourseId");
            // The same "courseTime", "weekName" and "liveCourseId" keys are written into the
            // result in OnClick. A caller can pass a returned choice back in to have it restored.
            courseTimeListBean = (QueryDirectClassesResponse.CourseTimeListBean) getIntent().getSerializableExtra("courseTime");
            toHome = getIntent().getStringExtra("toHome");
            systemCourseCode = getIntent().getStringExtra("systemCourseCode");
            liveType = getIntent().getStringExtra("liveType");
            // Both grids and their adapters are set up before any request is made, so the data
            // callbacks always have an adapter to fill.
            initRecyclerView();
            initGroupRecyclerView();
            // For "TRAIN_SYS" the page shows a cover image instead of the payment layout, and the
            // complete button starts disabled. For other entry types the button is always enabled.
            if (!TextUtils.isEmpty(enterTypeName) && enterTypeName.equals("TRAIN_SYS")) {
                paymentSuccessLayout.setVisibility(View.GONE);
                ivCoverHead.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, "https://publicimg.study.example/" +
                        "focus_ic_class_select_head.png", ivCoverHead);
                initToolBar(false);
                setCompleteLayoutBackground(false);
            } else {
                paymentSuccessLayout.setVisibility(View.VISIBLE);
                ivCoverHead.setVisibility(View.GONE);
                initToolBar(true);
                setCompleteLayoutBackground(true);
            }
            // The constant picks the query. The winter course codes, or liveType "2", use the
            // winter query and every other case lists live courses by package id; the same test
            // chooses the submit call in OnClick.
            if (Constants.SELECT_LIVE_TIME_AFTER_PAY) {
                if ("winterVacation".equals(systemCourseCode) || "winterVacationBrainwave".equals(systemCourseCode) || "2".equals(liveType)) {
                    getP().selectWinterVacationCourse(abiTrainingPkgId);
                } else {
                    getP().listLiveCourse(abiTrainingPkgId);
                }
            } else {
                // Without the flag, choices are listed by fitting age and open date.
                getP().listLiveChoice(fitAge, systemOpenDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化时间列表
     */
    private void initRecyclerView() {
        // Four day cells per row.
        GridLayoutManager directModeManager = new GridLayoutManager(this, 4);
        dayRecyclerView.setLayoutManager(directModeManager);
        // 适配器
        directDayAdapter = new DirectDayAdapter(this);
        dayRecyclerView.setAdapter(directDayAdapter);
        directDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (directDayList != null) {
                    // Tapping a day drops both caller preselections. After that,
                    // refreshDirectClasses restores no slot and refreshDirectTeacher marks no
                    // teacher.
                    if (null != courseTimeListBean) {
                        courseTimeListBean = null;
                    }
                    if (!TextUtils.isEmpty(liveCourseId)) {
                        liveCourseId = null;
                    }
                    // Counts the days whose teacherStatus is "1". Example: statuses "1","0","0"
                    // give a count of 1.
                    List<DirectDayBean> dayBeanList = new ArrayList<>();
                    for (int i = 0; i < directDayList.size(); i++) {
                        DirectDayBean dayBean = directDayList.get(i);
                        if (!TextUtils.isEmpty(dayBean.getTeacherStatus()) && "1".equals(dayBean.getTeacherStatus())) {
                            dayBeanList.add(dayBean);
                        }
                    }
                    // With exactly one such day, a tap toggles that cell. A second tap unselects
                    // it, sets loadDirectIndex to -1 and resets slot and teacher.
                    if (dayBeanList.size() == 1) {
                        directDayList.get(position).setClick(!directDayList.get(position).isClick());
                        directDayAdapter.setData(directDayList);
                        if (directDayList.get(position).isClick()) {
                            loadDirectIndex = position;
                            refreshDirectClasses(directClassesList.get(position));
                        } else {
                            loadDirectIndex = -1;
                            // 重置
                            clearTimeAndTeacher();
                        }
                    } else {
                        // Otherwise the grid is single choice: only the tapped cell is marked, and
                        // that day's slots are loaded again.
                        for (int i = 0; i < directDayList.size(); i++) {
                            if (i == position) {
                                directDayList.get(i).setClick(true);
                            } else {
                                directDayList.get(i).setClick(false);
                            }
                        }
                        directDayAdapter.setData(directDayList);
                        loadDirectIndex = position;
                        refreshDirectClasses(directClassesList.get(position));
                    }
                    // A new day means no teacher is chosen yet, so for "TRAIN_SYS" the complete
                    // button is disabled again.
                    setCompleteLayoutBackground(false);
                }
            }
        });
    }

    /**
     * 初始化老师列表
     */
    private void initGroupRecyclerView() {
        GridLayoutManager directModeManager = new GridLayoutManager(this, 4);
        directGroupRecyclerView.setLayoutManager(directModeManager);
        // 适配器
        directGroupAdapter = new DirectGroupAdapter(this);
        directGroupRecyclerView.setAdapter(directGroupAdapter);
        directGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (directGroupList != null) {
                    // Single choice: only the tapped teacher keeps its select flag.
                    for (int i = 0; i < directGroupList.size(); i++) {
                        if (i == position) {
                            directGroupList.get(i).setSelect(true);
                        } else {
                            directGroupList.get(i).setSelect(false);
                        }
                    }
                    directGroupAdapter.setData(directGroupList);
                    directGroupPosition = position;
                    QueryDirectClassesResponse.CourseTeacherListBean courseTeacherListBean = directGroupList.get(position);
                    // Shows the teacher's planned start date as the opening time, or hides the
                    // line when the date is empty.
                    if (!TextUtils.isEmpty(courseTeacherListBean.getPlanStartDate())) {
                        laterStartTimeTv.setVisibility(View.VISIBLE);
                        laterStartTimeTv.setText("开营时间:  " + courseTeacherListBean.getPlanStartDate());
                    } else {
                        laterStartTimeTv.setVisibility(View.GONE);
                    }
                    // A teacher is now chosen, so the complete button is enabled.
                    setCompleteLayoutBackground(true);
                }
            }
        });
    }

    @OnClick({R.id.direct_time_layout, R.id.complete_layout})
    @SingleClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.direct_time_layout:
                // The list is still null when no day has loaded slots; an empty list keeps the
                // dialog call from receiving null.
                if (optionTextList == null) {
                    optionTextList = new ArrayList<>();
                }
                // Slots can only be picked after a day is chosen, because loadDirectIndex is set
                // only by a day tap or a weekName match.
                if (loadDirectIndex != -1) {
                    showSelectDialog(optionTextList);
                } else {
                    ToastUtils.showToastAtCenter("请先选择直播课表");
                }
                break;
            case R.id.complete_layout:
                // If any of the three steps is missing, a centred pop shows the no-teacher
                // message. Its cancel closes the page without saving a choice.
                if (loadDirectIndex == -1 || timePosition == -1 || directGroupPosition == -1) {
                    ConfirmLiveTimePop confirmLiveTimePop = new ConfirmLiveTimePop(this, this, new ConfirmLiveTimePop.ConfirmListener() {
                        @Override
                        public void cancel() {
                            finish();
                        }

                        @Override
                        public void confirm() {

                        }
                    });
                    confirmLiveTimePop.setTitle(Utils.getString(R.string.no_choose_live_teacher));
                    confirmLiveTimePop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
                } else {
                    if (loadDirectIndex == -1 || timePosition == -1 || directGroupPosition == -1) {
                        return;
                    }
                    // Builds the submit request from the parent id, the package id and the chosen
                    // teacher's liveCourseId. The winter test matches the one in initData.
                    if (Constants.SELECT_LIVE_TIME_AFTER_PAY) {
                        DirectDayRequest directDayRequest = new DirectDayRequest();
                        directDayRequest.setParentId(getParentId());
                        directDayRequest.setAbiTrainingPkgId(abiTrainingPkgId);
                        directDayRequest.setLiveCourseId(directGroupList.get(directGroupPosition).getLiveCourseId());
                        if ("winterVacation".equals(systemCourseCode) || "winterVacationBrainwave".equals(systemCourseCode) || "2".equals(liveType)) {
                            getP().choiceWinterClass(directDayRequest);
                        } else {
                            getP().choiceClass(directDayRequest);
                        }
                    } else {
                        // Returns the choice to the caller with RESULT_OK. scheduleId and
                        // teacherId are turned into strings by concatenating with "".
                        Intent intent = new Intent();
                        intent.putExtra("weekName", directDayList.get(loadDirectIndex).getWeekName());
                        intent.putExtra("courseTime", courseTimeList.get(timePosition));
                        intent.putExtra("liveCourseId", directGroupList.get(directGroupPosition).getLiveCourseId());
                        intent.putExtra("scheduleId", directGroupList.get(directGroupPosition).getLiveScheduleId() + "");
                        intent.putExtra("teacherId", directGroupList.get(directGroupPosition).getLiveTeacherId() + "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提示dialog
     */
    private void showTipDialog() {
        DialogSelectDirect myDialog = new DialogSelectDirect(this);
        myDialog.show("未选择直播课老师", true);
        myDialog.setConfirmResponseCallBack(new DialogSelectDirect.ConfirmResponseCallBack() {
            @Override
            public void confirm() {

            }
        });
        // Cancelling this dialog closes the page.
        myDialog.setCancelResponseCallBack(new DialogSelectDirect.CancelResponseCallBack() {
            @Override
            public void cancel() {
                finish();
            }
        });
    }

    /**
     * 选择直播时段弹窗
     */
    private void showSelectDialog(List<String> optionTextList) {
        // The title and the labels travel to the dialog through its arguments Bundle. The labels
        // are an ArrayList, which satisfies the Serializable cast.
        CommonTextOptionDialog dialog = new CommonTextOptionDialog();
        dialog.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("contentTitle", "选择直播时段");
        bundle.putSerializable("optionTextList", (Serializable) optionTextList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "dialog");
        dialog.setCallback(new CommonTextOptionDialog.ClickConfirmCallback() {
            @Override
            public void onConfirmClick(String title, String option, int position) {
                // Every confirmation first resets slot and teacher and disables completion, even
                // when the same slot is picked again.
                setCompleteLayoutBackground(false);
                clearTimeAndTeacher();
                // An empty option leaves timePosition at -1 and shows the arrow image again
                // instead of a time label.
                if (!TextUtils.isEmpty(option)) {
                    // A newly picked slot drops the caller's teacher preselection, so no teacher
                    // is marked in the reloaded grid.
                    if (!TextUtils.isEmpty(liveCourseId)) {
                        liveCourseId = null;
                    }
                    timePosition = position;
                    directTimeRightLayout.setVisibility(View.VISIBLE);
                    imageRightFirst.setVisibility(View.GONE);
                    directTimeTv.setText(option);
                    // position indexes courseTimeList because the labels were built from it in the
                    // same order.
                    refreshDirectTeacher(courseTimeList.get(timePosition).getLiveScheduleId());
                } else {
                    directTimeRightLayout.setVisibility(View.GONE);
                    imageRightFirst.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void choiceClass() {
        // Runs after the presenter confirms the choice. toHome "1" hands off to ActivityStack with
        // HomeActivity, and "2" opens the live schedule and closes this page. Any other value,
        // null included, opens HomeActivity with function "3" and closes this page.
        if ("1".equals(toHome)) {
            ActivityStack.getInstance().finishToActivity(HomeActivity.class, true);
        } else if ("2".equals(toHome)) {// 跳转直播课表
            toActivity(LiveCourseScheduleActivity.class, null);
            this.finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("function", "3");
            toActivity(HomeActivity.class, bundle);
            this.finish();
        }
    }

    @Override
    public void listLiveCourseChoice(List<QueryDirectClassesResponse> directClassesResponses) {
        // A null or empty list goes straight to the no-teacher layout.
        if (directClassesResponses != null && directClassesResponses.size() > 0) {
            List<QueryDirectClassesResponse> verifyTeacherList = new ArrayList<>();
            // New responses are appended to directClassesList, while directDayList is rebuilt from
            // scratch below.
            if (directClassesList == null) {
                directClassesList = new ArrayList<>();
            }
            directClassesList.addAll(directClassesResponses);
            if (directDayList == null) {
                directDayList = new ArrayList<>();
            } else {
                directDayList.clear();
            }
            // Builds one day cell per response. A day whose week name equals the caller's weekName
            // is marked and stored in loadDirectIndex. Days with teacherStatus "0" are collected
            // to check whether any teacher exists.
            for (int i = 0; i < directClassesList.size(); i++) {
                DirectDayBean dayBean = new DirectDayBean();
                dayBean.setWeekName(directClassesList.get(i).getWeekName());
                dayBean.setDayOfWeek(directClassesList.get(i).getDayOfWeek());
                dayBean.setTeacherStatus(directClassesList.get(i).getTeacherStatus());
                if (!TextUtils.isEmpty(weekName) && weekName.equals(directClassesList.get(i).getWeekName())) {
                    loadDirectIndex = i;
                    dayBean.setClick(true);
                } else {
                    dayBean.setClick(false);
                }
                directDayList.add(dayBean);
                if (!TextUtils.isEmpty(directClassesList.get(i).getTeacherStatus()) && "0".equals(directClassesList.get(i).getTeacherStatus())) {
                    verifyTeacherList.add(directClassesList.get(i));
                }
            }
            directDayAdapter.setData(directDayList);
            // When the caller passed a slot, this expects weekName to have matched a day so that
            // loadDirectIndex is set. It loads that day, which restores timePosition, and it also
            // loads teachers when a liveCourseId was passed.
            if (courseTimeListBean != null) {
                QueryDirectClassesResponse directClassesResponse = directClassesList.get(loadDirectIndex);
                refreshDirectClasses(directClassesResponse);
                if (!TextUtils.isEmpty(liveCourseId)) {
                    refreshDirectTeacher(courseTimeListBean.getLiveScheduleId());
                }
            }
            // The no-teacher layout is shown only when every day has status "0". Example: 3 days,
            // all "0", gives 3 == 3.
            if (verifyTeacherList.size() == directClassesList.size()) {
                noTeacherLayout.setVisibility(View.VISIBLE);
                directGroupRecyclerView.setVisibility(View.GONE);
                selectDirectClassesTv.setVisibility(View.GONE);
            }
        } else {
            noTeacherLayout.setVisibility(View.VISIBLE);
            directGroupRecyclerView.setVisibility(View.GONE);
            selectDirectClassesTv.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the day for refreshDirectTeacher and clears any earlier slot and teacher before
     * rebuilding slots.
     */
    private void refreshDirectClasses(QueryDirectClassesResponse directClassesResponse) {
        if (directClassesResponse != null) {
            this.directClassesResponse = directClassesResponse;
            clearTimeAndTeacher();
            if (directClassesResponse.getCourseTimeList() != null && directClassesResponse.getCourseTimeList().size() > 0) {
                if (courseTimeList == null) {
                    courseTimeList = new ArrayList<>();
                } else {
                    courseTimeList.clear();
                }
                this.courseTimeList.addAll(directClassesResponse.getCourseTimeList());
                if (optionTextList == null) {
                    optionTextList = new ArrayList<>();
                } else {
                    optionTextList.clear();
                }
                if (courseTimeList != null && courseTimeList.size() > 0) {
                    for (int i = 0; i < courseTimeList.size(); i++) {
                        QueryDirectClassesResponse.CourseTimeListBean courseTimeListBean = courseTimeList.get(i);
                        // The label format is "start～end", which is the text later shown for the
                        // chosen slot.
                        optionTextList.add(courseTimeListBean.getStartTime() + "～" + courseTimeListBean.getEndTime());
                        if (this.courseTimeListBean != null) {
                            // Restores the caller's slot by liveScheduleId. Example: preselected
                            // id 12 and slot ids 10 and 12 give timePosition 1 and show its label.
                            if (this.courseTimeListBean.getLiveScheduleId() == courseTimeListBean.getLiveScheduleId()) {
                                timePosition = i;
                                directTimeRightLayout.setVisibility(View.VISIBLE);
                                imageRightFirst.setVisibility(View.GONE);
                                directTimeTv.setText(this.courseTimeListBean.getStartTime() + "～" + this.courseTimeListBean.getEndTime());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts with no teacher chosen and an empty grid, then refills both.
     */
    private void refreshDirectTeacher(int liveScheduleId) {
        directGroupPosition = -1;
        if (directGroupList == null) {
            directGroupList = new ArrayList<>();
        } else {
            directGroupList.clear();
        }
        directGroupAdapter.setData(directGroupList);
        QueryDirectClassesResponse.CourseTeacherListBean selectedTeacher = null;
        // Walks every teacher of the loaded day. The select flag is set only for the one matching
        // liveCourseId and is reset on all others. Only teachers whose liveScheduleId equals the
        // chosen slot's id are kept.
        for (int i = 0; i < directClassesResponse.getCourseTeacherList().size(); i++) {
            QueryDirectClassesResponse.CourseTeacherListBean courseTeacherListBean = directClassesResponse.getCourseTeacherList().get(i);
            if (!TextUtils.isEmpty(liveCourseId)) {
                if (liveCourseId.equals(courseTeacherListBean.getLiveCourseId())) {
                    selectedTeacher = courseTeacherListBean;
                    courseTeacherListBean.setSelect(true);
                    if (!TextUtils.isEmpty(courseTeacherListBean.getPlanStartDate())) {
                        laterStartTimeTv.setVisibility(View.VISIBLE);
                        laterStartTimeTv.setText("开营时间:  " + courseTeacherListBean.getPlanStartDate());
                    } else {
                        laterStartTimeTv.setVisibility(View.GONE);
                    }
                } else {
                    courseTeacherListBean.setSelect(false);
                }
            } else {
                courseTeacherListBean.setSelect(false);
            }
            if (courseTeacherListBean.getLiveScheduleId() == liveScheduleId) {
                directGroupList.add(courseTeacherListBean);
            }
        }
        if (directGroupList != null && directGroupList.size() > 0) {
            // Sorts by the bean's own ordering. indexOf runs after sorting so directGroupPosition
            // matches the displayed order, and it gives -1 when there was no preselection or the
            // match belonged to another slot.
            Collections.sort(directGroupList);
            directGroupPosition = directGroupList.indexOf(selectedTeacher);
            directGroupAdapter.setData(directGroupList);
            directGroupRecyclerView.setVisibility(View.VISIBLE);
            selectDirectClassesTv.setVisibility(View.GONE);
            noTeacherLayout.setVisibility(View.GONE);
        } else {
            noTeacherLayout.setVisibility(View.VISIBLE);
            directGroupRecyclerView.setVisibility(View.GONE);
            selectDirectClassesTv.setVisibility(View.GONE);
        }

        // A preselected teacher that is not among this slot's teachers brings up the "already
        // chosen, choose again" toast.
        if (!TextUtils.isEmpty(liveCourseId)) {
            if (directGroupPosition == -1) {
                ToastUtils.showToastAtCenter("该老师已被选择！请重新选择");
            }
        }
    }

    /**
     * Returns the page to its state before a slot is picked: prompt text shown, time label and
     * opening time cleared, teacher grid and no-teacher layout hidden. loadDirectIndex is left as
     * it is.
     */
    private void clearTimeAndTeacher() {
        timePosition = -1;
        directTimeTv.setText("");
        directTimeRightLayout.setVisibility(View.GONE);
        imageRightFirst.setVisibility(View.VISIBLE);
        directGroupPosition = -1;
        if (directGroupList == null) {
            directGroupList = new ArrayList<>();
        } else {
            directGroupList.clear();
        }
        directGroupAdapter.setData(directGroupList);
        directGroupRecyclerView.setVisibility(View.GONE);
        noTeacherLayout.setVisibility(View.GONE);
        selectDirectClassesTv.setVisibility(View.VISIBLE);
        laterStartTimeTv.setText("");
        laterStartTimeTv.setVisibility(View.GONE);
    }

    /**
     * Only "TRAIN_SYS" ties the button to the selection. Other entry types keep it enabled and
     * blue, so an incomplete choice reaches the pop in OnClick.
     */
    private void setCompleteLayoutBackground(boolean isContinue) {
        if (!TextUtils.isEmpty(enterTypeName) && enterTypeName.equals("TRAIN_SYS")) {
            if (isContinue) {
                completeLayout.setEnabled(true);
                completeLayout.setBackgroundResource(R.drawable.shape_corner_blue_12);
            } else {
                completeLayout.setEnabled(false);
                completeLayout.setBackgroundResource(R.drawable.shape_corner_b0bac5_12);
            }
        } else {
            completeLayout.setEnabled(true);
            completeLayout.setBackgroundResource(R.drawable.shape_corner_blue_12);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Outside "TRAIN_SYS" the back key press is consumed and does nothing. There the page is
        // left through the pop's cancel or by completing a choice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 判断按键
            if (!TextUtils.isEmpty(enterTypeName) && enterTypeName.equals("TRAIN_SYS")) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows the live-course timetable as swipeable tabs, one per category that the presenter returns.
 * initData reads the parent id from the "user" preferences and asks the presenter for the category
 * titles. The presenter answers through liveCourseScheduleTitleList, which copies the titles and
 * calls initView. initView builds one fragment per title, wires the ViewPager and the tab strip,
 * and has each page load its data when selected. Leaving the screen for good opens the home
 * screen.
 */
package com.selmevan.study.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.MagicIndicatorUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.LiveCourseTitleResponse;
import com.selmevan.study.injector.components.DaggerLiveCourseScheduleComponent;
import com.selmevan.study.injector.modules.LiveCourseScheduleModule;
import com.selmevan.study.presenter.impl.LiveCourseSchedulePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.LiveCourseScheduleAdapter;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;
import com.selmevan.study.ui.view.LiveCourseScheduleView;
import com.selmevan.study.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Describe: 直播课-课程表
 */

public class LiveCourseScheduleActivity extends BaseActivity<LiveCourseSchedulePresenterImpl> implements LiveCourseScheduleView {
    private static final String TAG =  LiveCourseScheduleActivity.class.getSimpleName();

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_course_schedule)
    ViewPager vpCourseSchedule;
    /**
     * fragmentList and titleList are parallel: index i of one belongs to index i of the other, and
     * both are rebuilt together on each title callback.
     */
    LiveCourseScheduleAdapter liveCourseScheduleAdapter;
    private List<LiveCourseScheduleFragment> fragmentList;
    private List<LiveCourseTitleResponse> titleList;
    private String parentId;

    @Override
    protected void initInjector() {
        DaggerLiveCourseScheduleComponent
                .builder()
                .applicationComponent(getAppComponent())
                .liveCourseScheduleModule(new LiveCourseScheduleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.live_course_schedule_tv);
        // The default "" means a missing parent id reaches the presenter as an empty string rather
        // than null.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        getP().liveCourseScheduleTitleList(parentId);
    }

    @Override
    public void liveCourseScheduleTitleList(List<LiveCourseTitleResponse> data) {
        // A null or empty reply leaves the current tabs and pages as they are.
        if (data != null && data.size() > 0){
            // The list is reused and cleared, not replaced, so the existing list object stays in
            // place across callbacks.
            if (titleList == null)
                titleList = new ArrayList<>();
            else
                titleList.clear();
            titleList.addAll(data);
            initView();
        }
    }

    private void initView() {
        // This guard keeps the page and tab setup from running without any titles.
        if (titleList != null && titleList.size() > 0) {
            if (fragmentList == null)
                fragmentList = new ArrayList<>();
            else
                fragmentList.clear();

            for (int i = 0; i < titleList.size(); i++) {
                LiveCourseScheduleFragment fragment = new LiveCourseScheduleFragment();
                Bundle bundle = new Bundle();
                // Each page receives its category's status under "type" so the fragment knows
                // which schedule to show.
                bundle.putInt("type",titleList.get(i).getStatus());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            // The adapter receives both lists in the same order, so page i and tab i describe the
            // same category.
            liveCourseScheduleAdapter = new LiveCourseScheduleAdapter(getSupportFragmentManager(),fragmentList,titleList);
            vpCourseSchedule.setAdapter(liveCourseScheduleAdapter);
            vpCourseSchedule.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }
                @Override
                public void onPageSelected(int i) {
                    // The selected index is used directly on fragmentList, which has exactly one
                    // fragment per adapter page.
                    fragmentList.get(i).getData();
                }
                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            vpCourseSchedule.setCurrentItem(0);

            List<String> nameList = new ArrayList<>();

            for (LiveCourseTitleResponse response : titleList){
                // Each tab label is the name followed by the count in brackets, for example name
                // "Math" with num 3 gives "Math(3)".
                nameList.add(response.getName()+"(" + response.getNum() + ")");
            }

            // The labels must be in page order because the indicator is bound to vpCourseSchedule
            // and matches tabs to pages by position.
            new MagicIndicatorUtil().setTextSize(ContentUtils.getDimension(R.dimen.sp_18)).setTypeFace(Typeface.BOLD).setIconWidth(ContentUtils.getDimension(R.dimen.dp_20))
                    .init(LiveCourseScheduleActivity.this, magicIndicator, vpCourseSchedule, nameList);
        }
    }

    @Override
    protected void onDestroy() {
        // Before teardown, opens HomeActivity with "function" set to "3", unless the screen is only
        // being recreated for a configuration change.
        if (!isChangingConfigurations()) {
            Bundle bundle = new Bundle();
            bundle.putString("function","3");
            toActivity(HomeActivity.class, bundle);
        }
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_course_schedule;
    }
}

/*
 * Shows a live course schedule for the type given in the arguments and the parentId read from user
 * preferences. initData creates the backing list, gives it to the injected adapter, then asks the
 * presenter. The presenter reports back through liveCourseScheduleList, which refills the list or
 * clears the adapter. The adapter's use callback closes the host activity.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.LiveCourseScheduleResponse;
import com.selmevan.study.injector.components.DaggerLiveCourseScheduleFragmentComponent;
import com.selmevan.study.injector.modules.LiveCourseScheduleFragmentModule;
import com.selmevan.study.presenter.impl.LiveCourseScheduleFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.LiveCourseScheduleItemAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.LiveCourseScheduleFragmentView;
import com.selmevan.study.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveCourseScheduleFragment extends BaseFragment<LiveCourseScheduleFragmentPresenterImpl> implements LiveCourseScheduleFragmentView,
        LiveCourseScheduleItemAdapter.UseListener {

    private static final String TAG = LiveCourseScheduleFragment.class.getSimpleName();

    @BindView(R.id.rv_course_schedule)
    RecyclerView rvCourseSchedule;

    @Inject
    LiveCourseScheduleItemAdapter adapter;

    /**
     * Same list instance the adapter is given; liveCourseScheduleList refills it in place.
     */
    private List<LiveCourseScheduleResponse> courseList;
    private String type;
    private String parentId;

    @Override
    protected void initInjector() {
        // This fragment is passed twice because it is both the presenter's view and the adapter's
        // UseListener.
        DaggerLiveCourseScheduleFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .liveCourseScheduleFragmentModule(new LiveCourseScheduleFragmentModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        courseList = new ArrayList<>();
        // Bundle.getInt returns 0 for a missing key, so an absent type is sent as "0".
        type = String.valueOf(getArguments().getInt("type"));

        //初始化适配器数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseSchedule.setLayoutManager(linearLayoutManager);
        adapter.setData(courseList);//初始化适配器
        rvCourseSchedule.setAdapter(adapter);

        // Read from the "user" preferences, with an empty string as the default.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_course_schedule;
    }

    //课程表数据
    @Override
    public void liveCourseScheduleList(List<LiveCourseScheduleResponse> courseScheduleList) {
        // A non-empty list replaces the contents; null or empty clears the adapter and forces a
        // redraw.
        if (courseScheduleList != null && courseScheduleList.size() > 0) {
            courseList.clear();
            courseList.addAll(courseScheduleList);
            adapter.setData(courseList);
        } else {
            adapter.clearData();//清理适配器
            adapter.notifyDataSetChanged();
        }
    }

    public void getData() {
        // The request is skipped while no presenter is attached.
        if (getP() != null) {
            getP().liveCourseScheduleList(parentId, type);
        }
    }

    @Override
    public void use(int position) {
        // Every use callback closes the host activity, whatever the position.
        getActivity().finish();
    }
}

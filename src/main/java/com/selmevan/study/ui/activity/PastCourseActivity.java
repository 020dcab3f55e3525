/*
 * Shows a vertical list of training entries for the stored parent id, and swaps it for an
 * empty-state layout when the response has no entries. initInjector supplies the presenter and the
 * adapter. initData sets up the list and asks the presenter for entries of type "2". The presenter
 * answers through selectUpMyTrainingList. The activity keeps its own list, which is cleared and
 * refilled on each answer.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.MyTrainingResponse;
import com.selmevan.study.injector.components.DaggerPastCourseComponent;
import com.selmevan.study.injector.modules.PastCourseModule;
import com.selmevan.study.presenter.impl.PastCoursePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.TrainingExperienceAdapter;
import com.selmevan.study.ui.view.PastCourseView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PastCourseActivity extends BaseActivity<PastCoursePresenterImpl> implements PastCourseView {
    @BindView(R.id.rv_past_course)
    RecyclerView rvPastCourse;
    @BindView(R.id.layout_no_past_course)
    LinearLayout layoutNoPastCourse;

    @Inject
    TrainingExperienceAdapter experienceAdapter;

    /**
     * This list is created once in initData and handed to the adapter. After that only its
     * contents change.
     */
    private List<MyTrainingResponse.ListBean> experienceListBeanList;
    private String parentId;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component and a module holding this
        // view, then fills the @Inject fields. That includes experienceAdapter, which initData
        // uses at once.
        DaggerPastCourseComponent.builder()
                .applicationComponent(getAppComponent())
                .pastCourseModule(new PastCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("往期课程");
        experienceListBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPastCourse.addItemDecoration(new MyDividerItemDecoration(context, 0, 18.0F, R.color.colorTransparent));
        rvPastCourse.setLayoutManager(manager);
        experienceAdapter.setData(experienceListBeanList);
        rvPastCourse.setAdapter(experienceAdapter);
        experienceAdapter.setOnItemClickListener(new TrainingExperienceAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MyTrainingResponse.ListBean listBean = experienceAdapter.getItem(position);
                if ("true".equals(listBean.getKdgFlag())) {
                    BundleBean bean = new BundleBean();
                    bean.put("train_startTime", listBean.getOnlineStartTime());
                    bean.put("train_endTime", listBean.getOnlineEndTime());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                }
            }
        });
        // The parent id is read from the "user" preferences and falls back to an empty string, so
        // the request is still sent when no id is stored.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // The request goes out only after the adapter is attached, so the answer can update the
        // list straight away.
        getP().selectUpMyTrainingList(parentId, "2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_past_course;
    }

    @Override
    public void selectUpMyTrainingList(MyTrainingResponse myTrainingResponse) {
        // The list is cleared before the response is checked, so old entries never mix with new
        // ones.
        experienceListBeanList.clear();
        // A null list and a list of size zero both count as empty: the list is hidden and the
        // placeholder shown. A later non-empty answer flips both visibilities back.
        if (myTrainingResponse.getTrainingList() == null || myTrainingResponse.getTrainingList().size() == 0) {
            rvPastCourse.setVisibility(View.GONE);
            layoutNoPastCourse.setVisibility(View.VISIBLE);
        } else {
            rvPastCourse.setVisibility(View.VISIBLE);
            layoutNoPastCourse.setVisibility(View.GONE);
            experienceListBeanList.addAll(myTrainingResponse.getTrainingList());
            // setData followed by notifyDataSetChanged makes the adapter redraw every row from the
            // refilled list.
            experienceAdapter.setData(experienceListBeanList);
            experienceAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows a list of past training lessons. initData wires the RecyclerView to the injected adapter,
 * builds a first-page query and asks the presenter for it. The presenter answers through
 * genLastLessonList, which either fills the adapter or reveals the empty-state stub. The injector
 * must run before initData so that trainPastAdapter and the presenter exist. Taps on rows go to
 * TrainPastItemClickListener, which opens TrainPastLessonActivity.
 */
package com.selmevan.study.ui.activity.train;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.injector.components.DaggerTrainPastComponent;
import com.selmevan.study.injector.modules.TrainPastModule;
import com.selmevan.study.presenter.impl.TrainPastPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.TrainPastAdapter;
import com.selmevan.study.ui.view.TrainPastView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TrainPastActivity extends BaseActivity<TrainPastPresenterImpl> implements TrainPastView {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.view_default)
    ViewStub viewDefault;
    @Inject
    TrainPastAdapter trainPastAdapter;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the app component and a module holding this view, then
        // fills the @Inject fields, including the trainPastAdapter that initData uses.
        DaggerTrainPastComponent.builder().applicationComponent(getAppComponent()).trainPastModule(new TrainPastModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.train_past);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new MyDividerItemDecoration(context, 0,
                11.0F, R.color.colorTransparent));
        rvData.setAdapter(trainPastAdapter);
        trainPastAdapter.setOnItemClickListener(new TrainPastItemClickListener(this));
        // Asks for page 1 with 15 rows, limited to the parent id and to the start and end times
        // passed in bundleBean under train_startTime and train_endTime; only the first page is
        // requested here.
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", getParentId());
        map.put("pageNumber", 1);
        map.put("pageSize", 15);
        map.put("startTime", bundleBean.getString("train_startTime"));
        map.put("endTime", bundleBean.getString("train_endTime"));
        getP().genLastLessonList(map);
    }

    @Override
    public void genLastLessonList(PastLessonBean pastLessonBean) {
        // A null bean, a null list or an empty list all show the empty-state view and leave the
        // adapter untouched.
        if (pastLessonBean == null || pastLessonBean.getList() == null || pastLessonBean.getList().size() == 0) {
            setDefaultVisibility(View.VISIBLE);
            return;
        }
        setDefaultVisibility(View.GONE);
        // Replaces the adapter contents with the returned list.
        trainPastAdapter.setList(pastLessonBean.getList());
    }

    private void setDefaultVisibility(int visibility) {
        // The stub may already be inflated; inflating again throws and is ignored.
        try {
            viewDefault.inflate();
        } catch (Exception e) {
        }
        viewDefault.setVisibility(visibility);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_past;
    }
}

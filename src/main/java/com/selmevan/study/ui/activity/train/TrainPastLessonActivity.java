/*
 * Lists the training-plan items of one past lesson, taken from the bundle passed by
 * TrainPastItemClickListener rather than fetched through the presenter. Tapping a row builds an
 * audio address from the item's dim code and finish status and plays it through the shared
 * AudioUtils instance. onPause stops that playback so audio does not continue once the screen
 * leaves the foreground.
 */
package com.selmevan.study.ui.activity.train;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.injector.components.DaggerTrainPastLessonComponent;
import com.selmevan.study.injector.modules.TrainPastLessonModule;
import com.selmevan.study.presenter.impl.TrainPastLessonPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.TrainPastLessonAdapter;
import com.selmevan.study.ui.view.TrainPastLessonView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class TrainPastLessonActivity extends BaseActivity<TrainPastLessonPresenterImpl> implements TrainPastLessonView {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @Inject
    TrainPastLessonAdapter trainPastLessonAdapter;

    @Override
    protected void initInjector() {
        DaggerTrainPastLessonComponent.builder().applicationComponent(getAppComponent()).trainPastLessonModule(new TrainPastLessonModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        // TRAIN_PAST_NAME holds the class-hour title put there by performItemClick.
        setTitleRes(bundleBean.getString("TRAIN_PAST_NAME"));
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new MyDividerItemDecoration(context, 0,
                11.0F, R.color.colorTransparent));
        rvData.setAdapter(trainPastLessonAdapter);
        trainPastLessonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PastLessonBean.ListBean.TrainingPlanResponseListBean listBean = (PastLessonBean.ListBean.TrainingPlanResponseListBean) adapter.getData().get(position);
                StringBuilder audioUrl = new StringBuilder();
                // The dim code is lowercased into the file name; a null dim code throws here.
                audioUrl.append("https://media.example/focus_child_train_").append(listBean.getDimCode().toLowerCase());
                // Only the exact string "true" picks the finished clip; any other value, including
                // null, picks the unfinished one. For example, dim code "AB" with status "true"
                // ends in "ab_finished.mp3".
                audioUrl.append("true".equals(listBean.getFinishStatus()) ? "_finished.mp3" : "_unfinished.mp3");
                AudioUtils.getInstance().playUrl(audioUrl.toString());
            }
        });
        // Raw cast: the training-plan list stored under TRAIN_PAST_BEAN is handed to the adapter
        // as is.
        trainPastLessonAdapter.setList((List) bundleBean.get("TRAIN_PAST_BEAN"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared player after the superclass pause handling.
        AudioUtils.getInstance().stop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_past_lesson;
    }
}

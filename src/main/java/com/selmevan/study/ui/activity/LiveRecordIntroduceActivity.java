/*
 * Introduces the training course with a picture and a buy button. initData places an
 * IntroduceFragment in the ll_introduce container with a one-image list. Tapping buy asks the
 * presenter for the packages on sale, sending the parent id and the app's version name. The
 * presenter answers through courseSellList, which opens course details for the first system
 * package or shows a toast when there are none.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.injector.components.DaggerLiveRecordIntroduceComponent;
import com.selmevan.study.injector.modules.LiveRecordIntroduceModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.LiveRecordIntroducePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;
import com.selmevan.study.ui.view.LiveRecordIntroduceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 培训课介绍
 */

public class LiveRecordIntroduceActivity extends BaseActivity<LiveRecordIntroducePresenterImpl> implements LiveRecordIntroduceView {
    private static final String TAG  = LiveRecordIntroduceActivity.class.getSimpleName();

    @Override
    protected void initInjector() {
        DaggerLiveRecordIntroduceComponent
                .builder()
                .applicationComponent(getAppComponent())
                .liveRecordIntroduceModule(new LiveRecordIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.live_lesson_introduce);
        // The list holds a single picture, which IntroduceFragment shows in the ll_introduce
        // container.
        List<String> picList = new ArrayList<>();
        picList.add("https://img.example/pic_introduce.png");
        IntroduceFragment.init(getSupportFragmentManager(), R.id.ll_introduce, picList);
    }

    @OnClick(R.id.tv_buy_class)
    public void onViewClicked(View view) {
        // tv_buy_class is the only id bound to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.tv_buy_class:
                // The version name is sent with the parent id, so the presenter can take the app
                // version into account when it builds the list.
                getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
                break;
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse data) {
        // Expects data to be non-null; a null or empty system list goes to the toast branch
        // instead of navigating.
        if (data.getSystemList() != null && data.getSystemList().size() > 0){
            Bundle bundle = new Bundle();
            bundle.putString("enterType","COURSE_DETAILS_SYS");
            // Only the first system package is opened, with enterType "COURSE_DETAILS_SYS" telling
            // the details screen how it was entered.
            bundle.putString("sellId",data.getSystemList().get(0).getId());
            toActivity(CourseDetailsActivity.class,bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_record_introduce;
    }
}

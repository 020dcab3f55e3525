/*
 * Screen showing a games RecyclerView backed by a PlanetDetailPresenterImpl. initInjector builds a
 * Dagger component from the application component plus a module holding this view, and that
 * component supplies the presenter. initData then styles the toolbar, and getLayoutId names the
 * layout to inflate. No list data is loaded in this class.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.injector.components.DaggerPlanetDetailComponent;
import com.selmevan.study.injector.modules.PlanetDetailModule;
import com.selmevan.study.presenter.impl.PlanetDetailPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.PlanetDetailView;

public class PlanetDetailActivity extends BaseActivity<PlanetDetailPresenterImpl> implements PlanetDetailView {

    private static final String TAG = "TrainLessonActivity";

    @BindView(R.id.rv_games)
    RecyclerView rvGames;

    private String planDate;
    private BundleBean bundleBean;

    @Override
    protected void initInjector() {
        // The module receives this activity as the PlanetDetailView that the presenter reports
        // back to.
        DaggerPlanetDetailComponent.builder()
                .applicationComponent(getAppComponent())
                .planetDetailModule(new PlanetDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_planet_detail;
    }

}

/*
 * Dagger module for the Shulte report screen, built with a ShulteReportActivity; it supplies the
 * report presenter and the score-card adapter, each scoped per activity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ShulteReportPresenterImpl;
import com.selmevan.study.ui.activity.ShulteReportActivity;
import com.selmevan.study.ui.adapter.ShulteScoreCardAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 舒尔特报告Module
 */
@Module
public class ShulteReportModule {
    private ShulteReportActivity mView;

    public ShulteReportModule(ShulteReportActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public ShulteReportPresenterImpl provideShulteReportPresenterImpl(){
        return new ShulteReportPresenterImpl();
    }

    /**
     * The adapter is scoped too, so every injection site in the same activity component receives
     * the same adapter instance.
     */
    @PerActivity
    @Provides
    public ShulteScoreCardAdapter provideShulteScoreCardAdapter(){
        return new ShulteScoreCardAdapter();
    }
}

/*
 * Supplies the daily report activity's presenter to a Dagger graph under the per-activity scope
 * annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.DailyReportPresenterImpl;
import com.selmevan.study.ui.activity.DailyReportActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DailyReportModule {

    private final DailyReportActivity mView;

    public DailyReportModule(DailyReportActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public DailyReportPresenterImpl provideDailyReportPresenterImpl() {

        // Built without arguments; the final mView field is not passed in.
        return new DailyReportPresenterImpl();
    }
}

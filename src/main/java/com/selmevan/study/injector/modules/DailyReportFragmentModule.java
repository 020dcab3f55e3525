/*
 * Gives a Dagger graph a presenter for DailyReportFragment. Its provider uses the per-activity
 * scope annotation, unlike the other fragment modules here, which use the per-fragment one.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.DailyReportFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.DailyReportFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class DailyReportFragmentModule {

    private final DailyReportFragment mView;

    public DailyReportFragmentModule(DailyReportFragment view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public DailyReportFragmentPresenterImpl provideDailyReportFragmentPresenterImpl() {

        // Uses the no-argument constructor; the stored fragment is not passed in.
        return new DailyReportFragmentPresenterImpl();
    }
}

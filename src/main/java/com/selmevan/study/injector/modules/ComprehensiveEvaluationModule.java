/*
 * Dagger module for the evaluation activity: it keeps the activity passed in and supplies that
 * activity's presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.ComprehensiveEvaluationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ComprehensiveEvaluationModule {

    private ComprehensiveEvaluationActivity mView;

    public ComprehensiveEvaluationModule(ComprehensiveEvaluationActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public ComprehensiveEvaluationPresenterImpl provideComprehensiveEvaluationPresenterImpl() {
        return new ComprehensiveEvaluationPresenterImpl();
    }
}

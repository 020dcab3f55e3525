/*
 * Dagger module built with a SpecialEvaluationDetailsActivity that supplies the screen's
 * SpecialEvaluationDetailsPresenterImpl, one per activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SpecialEvaluationDetailsPresenterImpl;
import com.selmevan.study.ui.activity.SpecialEvaluationDetailsActivity;

import dagger.Module;
import dagger.Provides;

/**
 * 专项训练评测module
 */
@Module
public class SpecialEvaluationDetailsModule {

    private SpecialEvaluationDetailsActivity mView;

    public SpecialEvaluationDetailsModule(SpecialEvaluationDetailsActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public SpecialEvaluationDetailsPresenterImpl provideSpecialEvaluationDetailsPresenterImpl() {
        return new SpecialEvaluationDetailsPresenterImpl();
    }
}

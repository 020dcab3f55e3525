/*
 * Dagger module for ParentEvaluationActivity. Its single PerActivity binding means a component of
 * that scope creates one ParentEvaluationPresenterImpl and returns that same object for every
 * injection.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ParentEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.ParentEvaluationActivity;

import dagger.Provides;

@dagger.Module
public class ParentEvaluationModule {

    private ParentEvaluationActivity mView;

    public ParentEvaluationModule(ParentEvaluationActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public ParentEvaluationPresenterImpl provideParentEvaluationPresenterImpl() {
        return new ParentEvaluationPresenterImpl();
    }
}

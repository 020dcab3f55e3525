/*
 * Provides ChildEvaluationDetailPresenterImpl under @PerActivity, built with its no-argument
 * constructor. The constructor stores the ChildEvaluationDetailActivity in mView, which is
 * declared after it.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ChildEvaluationDetailPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationDetailActivity;

import dagger.Provides;

@dagger.Module
public class ChildEvaluationDetailModule {
    public ChildEvaluationDetailModule(ChildEvaluationDetailActivity view) {
        this.mView = view;
    }

    private ChildEvaluationDetailActivity mView;

    @PerActivity
    @Provides
    public ChildEvaluationDetailPresenterImpl provideChildEvaluationDetailPresenterImpl() {
        return new ChildEvaluationDetailPresenterImpl();
    }
}

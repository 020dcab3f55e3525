/*
 * Dagger module for ParentEvaluationDetailsActivity with one presenter binding. The PerActivity
 * scope makes the component reuse the first ParentEvaluationDetailsPresenterImpl it builds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ParentEvaluationDetailsPresenterImpl;
import com.selmevan.study.ui.activity.ParentEvaluationDetailsActivity;

import dagger.Provides;

@dagger.Module
public class ParentEvaluationDetailsModule {

    private ParentEvaluationDetailsActivity mView;
    public ParentEvaluationDetailsModule(ParentEvaluationDetailsActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public ParentEvaluationDetailsPresenterImpl provideParentEvaluationDetailsPresenterImpl() {
        return new ParentEvaluationDetailsPresenterImpl();
    }

}

/*
 * Builds ChildEvaluationPresenterImpl for an activity-scoped component, a new object for each call
 * under @PerActivity. The ChildEvaluationActivity is held in a final field set by the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ChildEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationActivity;

import dagger.Provides;

@dagger.Module
public class ChildEvaluationModule {
    private final ChildEvaluationActivity mView;

    public ChildEvaluationModule(ChildEvaluationActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public ChildEvaluationPresenterImpl provideChildEvaluationPresenterImpl() {
        return new ChildEvaluationPresenterImpl();
    }
}

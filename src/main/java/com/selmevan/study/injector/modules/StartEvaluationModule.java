/*
 * Hands Dagger a StartEvaluationPresenterImpl for StartEvaluationActivity's component and holds
 * the activity it was built with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.StartEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.StartEvaluationActivity;

import dagger.Provides;

@dagger.Module
public class StartEvaluationModule {

    private StartEvaluationActivity mView;

    public StartEvaluationModule(StartEvaluationActivity view) {
        mView = view;
    }


    @Provides
    @PerActivity
    public StartEvaluationPresenterImpl provideStartEvaluationPresenterImpl() {
        return new StartEvaluationPresenterImpl();
    }

}

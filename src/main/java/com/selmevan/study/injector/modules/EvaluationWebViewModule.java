/*
 * Provides the evaluation web-view activity's presenter to a Dagger component; the module takes
 * that activity on construction, and the presenter binding carries the per-activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.EvaluationWebViewPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationWebViewActivity;

import dagger.Provides;

@dagger.Module
public class EvaluationWebViewModule {
    private EvaluationWebViewActivity mView;

    public EvaluationWebViewModule(EvaluationWebViewActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public EvaluationWebViewPresenterImpl provideEvaluationWebViewPresenterImpl() {
        return new EvaluationWebViewPresenterImpl();
    }
}

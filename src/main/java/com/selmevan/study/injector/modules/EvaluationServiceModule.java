/*
 * Supplies the evaluation-service screen's presenter to a Dagger component; the module is built
 * with the activity, and its one provider creates a presenter under the per-activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.EvaluationServicePresenterImpl;
import com.selmevan.study.ui.activity.EvaluationServiceActivity;

import dagger.Provides;

@dagger.Module
public class EvaluationServiceModule {

    private EvaluationServiceActivity mView;

    public EvaluationServiceModule(EvaluationServiceActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public EvaluationServicePresenterImpl provideEvaluationServicePresenterImpl() {
        return new EvaluationServicePresenterImpl();
    }

}

/*
 * Supplies EvaluationResultsActivity's presenter: the activity is stored at construction, and the
 * one provider, marked @PerActivity, returns a new EvaluationResultsPresenterImpl built with no
 * arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.EvaluationResultsPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationResultsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationResultsModule {
    private final EvaluationResultsActivity mView;

    public EvaluationResultsModule(EvaluationResultsActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public EvaluationResultsPresenterImpl provideEvaluationResultsPresenterImpl(){
        return new EvaluationResultsPresenterImpl();
    }
}

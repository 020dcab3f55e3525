/*
 * Provides the presenter for EvaluationReportActivity and an EvaluationSpecRecordAdapter, each
 * built with no arguments and marked @PerActivity; the module keeps the activity reference handed
 * to its constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.EvaluationReportPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationReportActivity;
import com.selmevan.study.ui.adapter.EvaluationSpecRecordAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationReportModule {
    private EvaluationReportActivity mView;

    public EvaluationReportModule(EvaluationReportActivity view){
        mView = view;
    }


    @PerActivity
    @Provides
    public EvaluationReportPresenterImpl provideEvaluationReportPresenterImpl(){
        return new EvaluationReportPresenterImpl();
    }

    @PerActivity
    @Provides
    public EvaluationSpecRecordAdapter provideEvaluationSpecRecordAdapter(){
        return new EvaluationSpecRecordAdapter();
    }
}

/*
 * Supplies the presenter and the list adapter for EvaluationRecordActivity, both marked
 * @PerActivity. The activity is captured once in the constructor, and each provider builds its
 * object with a no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.EvaluationRecordPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationRecordActivity;
import com.selmevan.study.ui.adapter.EvaluationRecordAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationRecordModule {
    private EvaluationRecordActivity mView;

    public EvaluationRecordModule(EvaluationRecordActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public EvaluationRecordPresenterImpl provideEvaluationRecordPresenterImpl(){
        return new EvaluationRecordPresenterImpl();
    }

    @PerActivity
    @Provides
    public EvaluationRecordAdapter provideEvaluationRecordAdapter(){
        return new EvaluationRecordAdapter();
    }
}

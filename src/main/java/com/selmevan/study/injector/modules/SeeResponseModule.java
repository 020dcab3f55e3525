/*
 * Dagger module for SeeResponseActivity that provides its presenter and four dialogs, each built
 * with a no-argument constructor and annotated @PerActivity. Each provides method has its own
 * Factory class that forwards to it. EvaluationDownTimerDialog and TryEvaluationFinishDialog are
 * also provided by SelectAmberLightModule, so a component installing both modules would hold
 * duplicate bindings for those types, which Dagger rejects.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SeeResponsePresenterImpl;
import com.selmevan.study.ui.activity.SeeResponseActivity;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class SeeResponseModule {

    private final SeeResponseActivity mView;

    public SeeResponseModule(SeeResponseActivity seeResponseActivity){
        mView = seeResponseActivity;
    }

    @PerActivity
    @Provides
    public SeeResponsePresenterImpl provideSeeResponsePresenterImpl(){
        return new SeeResponsePresenterImpl();
    }

    @PerActivity
    @Provides
    public TryEvaluationFinishDialog provideTryEvaluationFinishDialog(){
        return new TryEvaluationFinishDialog();
    }

    @PerActivity
    @Provides
    public EvaluationDownTimerDialog provideEvaluationDownTimerDialog(){
        return new EvaluationDownTimerDialog();
    }

    @PerActivity
    @Provides
    public TaskOneFinishDialog provideTaskOneFinishDialog(){
        return new TaskOneFinishDialog();
    }

    @PerActivity
    @Provides
    public TaskTwoPromptDialog provideTaskTwoPromptDialog(){
        return new TaskTwoPromptDialog();
    }
}

/*
 * Dagger module for SelectAmberLightActivity that provides its presenter plus three dialogs, all
 * built with no-argument constructors and annotated @PerActivity. TryEvaluationFinishDialog and
 * EvaluationDownTimerDialog are also bound in SeeResponseModule, so installing both modules in one
 * component would give Dagger duplicate bindings, which it rejects.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SelectAmberLightPresenterImpl;
import com.selmevan.study.ui.activity.SelectAmberLightActivity;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectAmberLightModule {

    private SelectAmberLightActivity mView;

    public SelectAmberLightModule(SelectAmberLightActivity selectAmberLightActivity){
        mView = selectAmberLightActivity;
    }

    @PerActivity
    @Provides
    public SelectAmberLightPresenterImpl provideSelectAmberLightPresenterImpl(){
        return new SelectAmberLightPresenterImpl();
    }

    @PerActivity
    @Provides
    public TryEvaluationFinishDialog provideTryEvaluationFinishDialog(){
        // Returns a new dialog per call, built the same way SeeResponseModule builds this type.
        return new TryEvaluationFinishDialog();
    }

    @PerActivity
    @Provides
    public EvaluationDownTimerDialog provideEvaluationDownTimerDialog(){
        return new EvaluationDownTimerDialog();
    }

    @PerActivity
    @Provides
    public NewEvaluationFinishDialog provideNewEvaluationFinishDialog(){
        return new NewEvaluationFinishDialog();
    }
}

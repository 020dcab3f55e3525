/*
 * Dagger module for NumberSquareActivity that provides its presenter, adapter and two dialogs.
 * Three of the bindings are PerActivity-scoped, so a component of that scope hands out one shared
 * instance of each, while the adapter binding is unscoped.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.NumberSquarePresenterImpl;
import com.selmevan.study.ui.activity.NumberSquareActivity;
import com.selmevan.study.ui.adapter.NumberSquareAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Provides;

@dagger.Module
public class NumberSquareModule {

    private final NumberSquareActivity mView;

    public NumberSquareModule(NumberSquareActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public NumberSquarePresenterImpl provideNumberSquarePresenterImpl() {
        return new NumberSquarePresenterImpl();
    }

    /**
     * Unscoped: every injection point that requests the adapter gets a fresh NumberSquareAdapter,
     * so two fields would hold different instances.
     */
    @Provides
    public NumberSquareAdapter provideNumberSquareAdapter() {
        return new NumberSquareAdapter();
    }

    @PerActivity
    @Provides
    public TryEvaluationFinishDialog provideTryEvaluationFinishDialog() {
        return new TryEvaluationFinishDialog();
    }


    @PerActivity
    @Provides
    public EvaluationDownTimerDialog provideEvaluationDownTimerDialog() {
        return new EvaluationDownTimerDialog();
    }
}

/*
 * Supplies the fill-number activity's presenter, two list adapters and three dialogs to a Dagger
 * component. Every binding carries the per-activity scope, so within one component each type
 * resolves to one shared instance. Each provider calls a no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.FillNumberPresenterImpl;
import com.selmevan.study.ui.activity.FillNumberActivity;
import com.selmevan.study.ui.adapter.FillNumberAdapter;
import com.selmevan.study.ui.adapter.RememberNumberAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Provides;

@dagger.Module
public class FillNumberModule {
    private FillNumberActivity mView;

    public FillNumberModule(FillNumberActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public FillNumberPresenterImpl provideFillNumberPresenterImpl() {
        return new FillNumberPresenterImpl();
    }

    /**
     * The two adapters are bound by distinct types, so both can be injected into the same activity
     * without a qualifier.
     */
    @PerActivity
    @Provides
    public RememberNumberAdapter provideRememberNumberAdapter() {
        return new RememberNumberAdapter();
    }

    @PerActivity
    @Provides
    public FillNumberAdapter provideFillNumberAdapter() {
        return new FillNumberAdapter();
    }

    /**
     * The three dialogs are separate scoped bindings, so repeated injection of the same dialog
     * type within one component returns the same object.
     */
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

    @PerActivity
    @Provides
    public NewEvaluationFinishDialog provideNewEvaluationFinishDialog() {
        return new NewEvaluationFinishDialog();
    }

}

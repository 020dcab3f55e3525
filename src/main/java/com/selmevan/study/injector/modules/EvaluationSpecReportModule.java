/*
 * Supplies the spec-report activity's presenter and a child-info dialog to a Dagger component,
 * both under the per-activity scope; the dialog is built around the activity the module was
 * constructed with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.EvaluationSpecReportPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationSpecReportActivity;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.Provides;

@dagger.Module
public class EvaluationSpecReportModule {
    private EvaluationSpecReportActivity mView;

    public EvaluationSpecReportModule(EvaluationSpecReportActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public EvaluationSpecReportPresenterImpl provideEvaluationSpecReportPresenterImpl() {
        return new EvaluationSpecReportPresenterImpl();
    }

    /**
     * Passes the activity given to the constructor as the dialog's only argument.
     */
    @PerActivity
    @Provides
    public CreateChildInfoDialog provideCreateChildInfoDialog() {
        return new CreateChildInfoDialog(mView);
    }
}

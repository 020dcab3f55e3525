/*
 * Supplies two activity-scoped objects for the child evaluation report screen: a presenter built
 * with no arguments, and a CreateChildInfoDialog built around the stored activity. The activity is
 * set once through the final field, so the dialog is tied to the activity the module was created
 * with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ChildEvaluationReportPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.Provides;

@dagger.Module
public class ChildEvaluationReportModule {
    private final ChildEvaluationReportActivity mView;

    public ChildEvaluationReportModule(ChildEvaluationReportActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public ChildEvaluationReportPresenterImpl provideChildEvaluationReportPresenterImpl() {
        return new ChildEvaluationReportPresenterImpl();
    }

    @PerActivity
    @Provides
    public CreateChildInfoDialog provideCreateChildInfoDialog() {
        // The dialog receives the activity held in mView, so a module built with a null view
        // passes null to the dialog constructor.
        return new CreateChildInfoDialog(mView);
    }
}

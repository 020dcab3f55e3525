/*
 * Dagger module bound to one EvaluationNewFragment. Both bindings carry the PerFragment scope, so
 * a component of that scope reuses one presenter and one dialog for its lifetime instead of
 * creating them for each injection.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.NewEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.Provides;

@dagger.Module
public class NewEvaluationFragmentModule {

    private EvaluationNewFragment mView;

    public NewEvaluationFragmentModule(EvaluationNewFragment view) {
        mView = view;
    }

    @Provides
    @PerFragment
    public NewEvaluationFragmentPresenterImpl provideNewEvaluationFragmentPresenterImpl() {
        return new NewEvaluationFragmentPresenterImpl();
    }

    @Provides
    @PerFragment
    public CreateChildInfoDialog provideCreateChildInfoDialog() {
        // The dialog takes the fragment's context at the moment this binding is first resolved, so
        // the fragment must be able to return a context by then.
        return new CreateChildInfoDialog(mView.getContext());
    }

}

/*
 * Dagger module for the finish fragment that supplies both its presenter and a
 * NewEvaluationFinishDialog, each built with a no-argument constructor and marked @PerFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.ComprehensiveFinishPresenterImpl;
import com.selmevan.study.ui.fragment.ComprehensiveFinishFragment;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ComprehensiveFinishModule {

    private ComprehensiveFinishFragment mView;

    public ComprehensiveFinishModule(ComprehensiveFinishFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public ComprehensiveFinishPresenterImpl provideComprehensiveFinishPresenterImpl() {
        return new ComprehensiveFinishPresenterImpl();
    }

    /**
     * Scoped like the presenter, so within one fragment component repeated injections of the
     * dialog share a single object rather than getting separate dialogs.
     */
    @PerFragment
    @Provides
    public NewEvaluationFinishDialog provideNewEvaluationFinishDialog() {
        return new NewEvaluationFinishDialog();
    }
}

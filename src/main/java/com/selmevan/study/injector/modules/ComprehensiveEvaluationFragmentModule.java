/*
 * Tells a fragment-scoped component how to build ComprehensiveEvaluationFragmentPresenterImpl: a
 * new instance from its no-argument constructor under @PerFragment. The module stores the
 * ComprehensiveEvaluationFragment passed to its constructor, but the provider method does not take
 * it as input.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.ComprehensiveEvaluationFragment;

import dagger.Provides;

@dagger.Module
public class ComprehensiveEvaluationFragmentModule {
    private ComprehensiveEvaluationFragment mView;

    public ComprehensiveEvaluationFragmentModule(ComprehensiveEvaluationFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public ComprehensiveEvaluationFragmentPresenterImpl provideComprehensiveEvaluationFragmentPresenterImpl() {
        return new ComprehensiveEvaluationFragmentPresenterImpl();
    }
}

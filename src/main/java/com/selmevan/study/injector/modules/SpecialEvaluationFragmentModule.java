/*
 * Dagger module built with a SpecialEvaluationFragment that supplies the fragment's presenter and
 * its tab adapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.SpecialEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.SpecialEvaluationTabAdapter;
import com.selmevan.study.ui.fragment.SpecialEvaluationFragment;

import dagger.Module;
import dagger.Provides;

/**
 * 特殊评估module
 */
@Module
public class SpecialEvaluationFragmentModule {

    private SpecialEvaluationFragment mView;

    public SpecialEvaluationFragmentModule(SpecialEvaluationFragment mView) {
        this.mView = mView;
    }

    /**
     * Fragment-scoped: the component creates one presenter and reuses it for every injection in
     * that fragment.
     */
    @PerFragment
    @Provides
    public SpecialEvaluationFragmentPresenterImpl provideSpecialEvaluationFragmentPresenterImpl() {
        return new SpecialEvaluationFragmentPresenterImpl();
    }

    /**
     * Unscoped, unlike the presenter, so every injection of the tab adapter gets a new instance.
     */
    @Provides
    public SpecialEvaluationTabAdapter provideSpecialEvaluationTabAdapter() {
        return new SpecialEvaluationTabAdapter();
    }
}

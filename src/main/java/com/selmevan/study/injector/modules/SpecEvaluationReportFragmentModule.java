/*
 * Dagger module for a fragment: built with a SpecEvaluationReportFragment, it supplies that
 * fragment's presenter under the fragment scope rather than an activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.SpecEvaluationReportFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.SpecEvaluationReportFragment;

import dagger.Module;
import dagger.Provides;

/**
 * 特殊评估模块
 */
@Module
public class SpecEvaluationReportFragmentModule {

    private SpecEvaluationReportFragment mView;

    public SpecEvaluationReportFragmentModule(SpecEvaluationReportFragment mView) {
        this.mView = mView;
    }

    @PerFragment
    @Provides
    public SpecEvaluationReportFragmentPresenterImpl provideSpecEvaluationReportFragmentPresenterImpl() {
        return new SpecEvaluationReportFragmentPresenterImpl();
    }
}

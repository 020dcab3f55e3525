/*
 * Bridges the spec-report module's presenter provider to Dagger's Factory type: the factory keeps
 * the module it was created with, and every get call delegates to it and checks the result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaluationSpecReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationSpecReportModule_ProvideEvaluationSpecReportPresenterImplFactory
        implements Factory<EvaluationSpecReportPresenterImpl> {
    private final EvaluationSpecReportModule module;

    public EvaluationSpecReportModule_ProvideEvaluationSpecReportPresenterImplFactory(
            EvaluationSpecReportModule module) {
        this.module = module;
    }

    @Override
    public EvaluationSpecReportPresenterImpl get() {
        // Each get calls the module again; a null result throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideEvaluationSpecReportPresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluationSpecReportPresenterImpl> create(
            EvaluationSpecReportModule module) {
        return new EvaluationSpecReportModule_ProvideEvaluationSpecReportPresenterImplFactory(
                module);
    }
}

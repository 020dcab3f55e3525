/*
 * Adapts the module's presenter provider to Dagger's Factory interface: create wraps a module
 * instance, and each get call asks that module for a new presenter and rejects a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaluationServicePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationServiceModule_ProvideEvaluationServicePresenterImplFactory
        implements Factory<EvaluationServicePresenterImpl> {
    private final EvaluationServiceModule module;

    public EvaluationServiceModule_ProvideEvaluationServicePresenterImplFactory(
            EvaluationServiceModule module) {
        this.module = module;
    }

    @Override
    public EvaluationServicePresenterImpl get() {
        // A null from the module raises NullPointerException with this message, so the null never
        // reaches the injection site.
        return Preconditions.checkNotNull(
                module.provideEvaluationServicePresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluationServicePresenterImpl> create(EvaluationServiceModule module) {
        return new EvaluationServiceModule_ProvideEvaluationServicePresenterImplFactory(module);
    }
}

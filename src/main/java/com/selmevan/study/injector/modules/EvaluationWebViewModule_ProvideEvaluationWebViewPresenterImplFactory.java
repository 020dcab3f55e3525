/*
 * Exposes the web-view module's presenter provider through Dagger's Factory interface; create
 * wraps a module, and get delegates to its provider each time and refuses a null presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaluationWebViewPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationWebViewModule_ProvideEvaluationWebViewPresenterImplFactory
        implements Factory<EvaluationWebViewPresenterImpl> {
    private final EvaluationWebViewModule module;

    public EvaluationWebViewModule_ProvideEvaluationWebViewPresenterImplFactory(
            EvaluationWebViewModule module) {
        this.module = module;
    }

    @Override
    public EvaluationWebViewPresenterImpl get() {
        // A null here throws NullPointerException carrying this message, so a broken provider
        // fails at injection rather than later.
        return Preconditions.checkNotNull(
                module.provideEvaluationWebViewPresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluationWebViewPresenterImpl> create(EvaluationWebViewModule module) {
        return new EvaluationWebViewModule_ProvideEvaluationWebViewPresenterImplFactory(module);
    }
}

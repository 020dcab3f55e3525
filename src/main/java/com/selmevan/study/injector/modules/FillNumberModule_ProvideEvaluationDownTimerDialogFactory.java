/*
 * Wraps a fill-number module so Dagger can request the down-timer dialog; get delegates to the
 * module's provider on every call, and create constructs the wrapper.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillNumberModule_ProvideEvaluationDownTimerDialogFactory
        implements Factory<EvaluationDownTimerDialog> {
    private final FillNumberModule module;

    public FillNumberModule_ProvideEvaluationDownTimerDialogFactory(FillNumberModule module) {
        this.module = module;
    }

    @Override
    public EvaluationDownTimerDialog get() {
        // If the provider returns null, this throws NullPointerException with the message given.
        return Preconditions.checkNotNull(
                module.provideEvaluationDownTimerDialog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluationDownTimerDialog> create(FillNumberModule module) {
        return new FillNumberModule_ProvideEvaluationDownTimerDialogFactory(module);
    }
}

/*
 * Gives Dagger access to the try-evaluation finish dialog from a fill-number module; each get runs
 * the provider again, and create wraps the module it is given.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillNumberModule_ProvideTryEvaluationFinishDialogFactory
        implements Factory<TryEvaluationFinishDialog> {
    private final FillNumberModule module;

    public FillNumberModule_ProvideTryEvaluationFinishDialogFactory(FillNumberModule module) {
        this.module = module;
    }

    @Override
    public TryEvaluationFinishDialog get() {
        // A null dialog causes NullPointerException with this message, so the failure shows at the
        // point of injection.
        return Preconditions.checkNotNull(
                module.provideTryEvaluationFinishDialog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TryEvaluationFinishDialog> create(FillNumberModule module) {
        return new FillNumberModule_ProvideTryEvaluationFinishDialogFactory(module);
    }
}

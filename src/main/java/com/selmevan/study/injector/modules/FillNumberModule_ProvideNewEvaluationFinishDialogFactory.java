/*
 * Lets Dagger request the new-evaluation finish dialog from a fill-number module; get invokes the
 * module's provider each time, and create builds this wrapper around the module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillNumberModule_ProvideNewEvaluationFinishDialogFactory
        implements Factory<NewEvaluationFinishDialog> {
    private final FillNumberModule module;

    public FillNumberModule_ProvideNewEvaluationFinishDialogFactory(FillNumberModule module) {
        this.module = module;
    }

    @Override
    public NewEvaluationFinishDialog get() {
        // A null from the provider becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideNewEvaluationFinishDialog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewEvaluationFinishDialog> create(FillNumberModule module) {
        return new FillNumberModule_ProvideNewEvaluationFinishDialogFactory(module);
    }
}

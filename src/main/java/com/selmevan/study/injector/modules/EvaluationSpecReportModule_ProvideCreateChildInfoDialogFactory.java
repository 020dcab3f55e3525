/*
 * Wraps one spec-report module so Dagger can request its child-info dialog; each get call invokes
 * the module's provider, and create is the static entry point that builds the wrapper.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationSpecReportModule_ProvideCreateChildInfoDialogFactory
        implements Factory<CreateChildInfoDialog> {
    private final EvaluationSpecReportModule module;

    public EvaluationSpecReportModule_ProvideCreateChildInfoDialogFactory(
            EvaluationSpecReportModule module) {
        this.module = module;
    }

    @Override
    public CreateChildInfoDialog get() {
        // Fails with NullPointerException and this message if the provider returns null.
        return Preconditions.checkNotNull(
                module.provideCreateChildInfoDialog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateChildInfoDialog> create(EvaluationSpecReportModule module) {
        return new EvaluationSpecReportModule_ProvideCreateChildInfoDialogFactory(module);
    }
}

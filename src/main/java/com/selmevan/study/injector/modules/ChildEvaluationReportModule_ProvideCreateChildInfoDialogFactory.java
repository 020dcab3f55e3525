package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns CreateChildInfoDialog objects by calling
 * ChildEvaluationReportModule.provideCreateChildInfoDialog on every get(). Each dialog is built
 * around the activity held by that module, and a null result is turned into an exception.
 */
public final class ChildEvaluationReportModule_ProvideCreateChildInfoDialogFactory implements Factory<CreateChildInfoDialog> {
  private final ChildEvaluationReportModule module;

  public ChildEvaluationReportModule_ProvideCreateChildInfoDialogFactory(ChildEvaluationReportModule module) {
    this.module = module;
  }

  @Override
  public CreateChildInfoDialog get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCreateChildInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateChildInfoDialog> create(ChildEvaluationReportModule module) {
    return new ChildEvaluationReportModule_ProvideCreateChildInfoDialogFactory(module);
  }
}

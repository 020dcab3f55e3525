/*
 * Adapts the NewEvaluationFinishDialog provider of EvaluationCommonModule to a Factory that holds
 * only the module reference.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationCommonModule_ProvideNewEvaluationFinishDialogFactory
    implements Factory<NewEvaluationFinishDialog> {
  private final EvaluationCommonModule module;

  public EvaluationCommonModule_ProvideNewEvaluationFinishDialogFactory(
      EvaluationCommonModule module) {
    this.module = module;
  }

  @Override
  public NewEvaluationFinishDialog get() {
    // Delegates on each call, so each get() returns a newly built dialog, and enforces non-null by
    // throwing NullPointerException with the stated message.
    return Preconditions.checkNotNull(
        module.provideNewEvaluationFinishDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewEvaluationFinishDialog> create(EvaluationCommonModule module) {
    return new EvaluationCommonModule_ProvideNewEvaluationFinishDialogFactory(module);
  }
}

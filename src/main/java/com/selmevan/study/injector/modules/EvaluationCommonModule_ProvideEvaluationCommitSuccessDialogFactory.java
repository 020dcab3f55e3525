/*
 * Makes EvaluationCommonModule's commit-success dialog available to a component as a Factory,
 * storing the module and doing no work until get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationCommonModule_ProvideEvaluationCommitSuccessDialogFactory
    implements Factory<EvaluationCommitSuccessDialog> {
  private final EvaluationCommonModule module;

  public EvaluationCommonModule_ProvideEvaluationCommitSuccessDialogFactory(
      EvaluationCommonModule module) {
    this.module = module;
  }

  @Override
  public EvaluationCommitSuccessDialog get() {
    // Every call creates a new dialog through the module, so any sharing of one instance must come
    // from the component's scoping; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEvaluationCommitSuccessDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationCommitSuccessDialog> create(EvaluationCommonModule module) {
    return new EvaluationCommonModule_ProvideEvaluationCommitSuccessDialogFactory(module);
  }
}

/*
 * Supplies an EvaluationCommitSuccessDialog to Dagger by delegating each request to the held
 * SpecialParentEvaluationTopicModule and throwing on null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory
    implements Factory<EvaluationCommitSuccessDialog> {
  private final SpecialParentEvaluationTopicModule module;

  public SpecialParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory(SpecialParentEvaluationTopicModule module) {
    this.module = module;
  }

  /**
   * Each call builds a fresh dialog through the module; keeping one dialog per activity relies on
   * the scope wrapper around this factory, not on this class.
   */
  @Override
  public EvaluationCommitSuccessDialog get() {
    return Preconditions.checkNotNull(module.provideEvaluationCommitSuccessDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationCommitSuccessDialog> create(SpecialParentEvaluationTopicModule module) {
    return new SpecialParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory(module);
  }
}

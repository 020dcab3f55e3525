/*
 * Exposes EvaluationCommitSuccessDialog to Dagger. create() captures ParentEvaluationTopicModule,
 * and get() calls its provide method, which the component's PerActivity scoping limits to one
 * dialog per component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory
    implements Factory<EvaluationCommitSuccessDialog> {
  private final ParentEvaluationTopicModule module;

  public ParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory(
      ParentEvaluationTopicModule module) {
    this.module = module;
  }

  @Override
  public EvaluationCommitSuccessDialog get() {
    // A null dialog from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEvaluationCommitSuccessDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationCommitSuccessDialog> create(ParentEvaluationTopicModule module) {
    return new ParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory(module);
  }
}

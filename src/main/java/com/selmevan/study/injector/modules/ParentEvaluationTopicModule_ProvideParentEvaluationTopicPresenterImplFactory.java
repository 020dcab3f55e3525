/*
 * Lets Dagger obtain ParentEvaluationTopicPresenterImpl through ParentEvaluationTopicModule. Each
 * get() calls the module, which constructs a new presenter, and null results are rejected.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ParentEvaluationTopicPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentEvaluationTopicModule_ProvideParentEvaluationTopicPresenterImplFactory
    implements Factory<ParentEvaluationTopicPresenterImpl> {
  private final ParentEvaluationTopicModule module;

  public ParentEvaluationTopicModule_ProvideParentEvaluationTopicPresenterImplFactory(
      ParentEvaluationTopicModule module) {
    this.module = module;
  }

  @Override
  public ParentEvaluationTopicPresenterImpl get() {
    // Fails with NullPointerException and the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideParentEvaluationTopicPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory a component calls with the module instance it holds.
   */
  public static Factory<ParentEvaluationTopicPresenterImpl> create(
      ParentEvaluationTopicModule module) {
    return new ParentEvaluationTopicModule_ProvideParentEvaluationTopicPresenterImplFactory(module);
  }
}

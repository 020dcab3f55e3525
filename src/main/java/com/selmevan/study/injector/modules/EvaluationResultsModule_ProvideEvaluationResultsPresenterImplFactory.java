/*
 * Lets a component obtain EvaluationResultsPresenterImpl through the Factory interface by calling
 * EvaluationResultsModule's provider.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaluationResultsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationResultsModule_ProvideEvaluationResultsPresenterImplFactory
    implements Factory<EvaluationResultsPresenterImpl> {
  private final EvaluationResultsModule module;

  public EvaluationResultsModule_ProvideEvaluationResultsPresenterImplFactory(
      EvaluationResultsModule module) {
    this.module = module;
  }

  @Override
  public EvaluationResultsPresenterImpl get() {
    // The factory caches nothing, so every get() yields a new presenter; a null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEvaluationResultsPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationResultsPresenterImpl> create(EvaluationResultsModule module) {
    return new EvaluationResultsModule_ProvideEvaluationResultsPresenterImplFactory(module);
  }
}

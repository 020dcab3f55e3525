/*
 * Exposes the module's EvaluationCommonPresenterImpl provider through Dagger's Factory interface,
 * so a fragment component can construct the presenter when injecting.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaluationCommonPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationCommonModule_ProvideEvaluationCommonPresenterImplFactory
    implements Factory<EvaluationCommonPresenterImpl> {
  private final EvaluationCommonModule module;

  public EvaluationCommonModule_ProvideEvaluationCommonPresenterImplFactory(
      EvaluationCommonModule module) {
    this.module = module;
  }

  @Override
  public EvaluationCommonPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideEvaluationCommonPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory as its interface type; the module given here receives every later get()
   * call, and a null module fails only at that point.
   */
  public static Factory<EvaluationCommonPresenterImpl> create(EvaluationCommonModule module) {
    return new EvaluationCommonModule_ProvideEvaluationCommonPresenterImplFactory(module);
  }
}

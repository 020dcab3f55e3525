/*
 * Wraps ComprehensiveEvaluationModule's presenter method as a Factory: create() or the constructor
 * binds one module instance, and every get() delegates to it.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ComprehensiveEvaluationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComprehensiveEvaluationModule_ProvideComprehensiveEvaluationPresenterImplFactory implements Factory<ComprehensiveEvaluationPresenterImpl> {
  private final ComprehensiveEvaluationModule module;

  public ComprehensiveEvaluationModule_ProvideComprehensiveEvaluationPresenterImplFactory(ComprehensiveEvaluationModule module) {
    this.module = module;
  }

  @Override
  public ComprehensiveEvaluationPresenterImpl get() {
    // get() keeps nothing between calls, so each call yields whatever the module builds, here a
    // new presenter; a null return raises a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.provideComprehensiveEvaluationPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComprehensiveEvaluationPresenterImpl> create(
      ComprehensiveEvaluationModule module) {
    return new ComprehensiveEvaluationModule_ProvideComprehensiveEvaluationPresenterImplFactory(module);
  }
}

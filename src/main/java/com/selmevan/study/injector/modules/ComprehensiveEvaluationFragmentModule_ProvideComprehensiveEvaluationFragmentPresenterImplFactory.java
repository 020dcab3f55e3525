/*
 * Adapts the evaluation fragment module's presenter method to Dagger's Factory interface, so
 * injection code can get a ComprehensiveEvaluationFragmentPresenterImpl through get() without
 * calling the module directly.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ComprehensiveEvaluationFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComprehensiveEvaluationFragmentModule_ProvideComprehensiveEvaluationFragmentPresenterImplFactory implements Factory<ComprehensiveEvaluationFragmentPresenterImpl> {
  private final ComprehensiveEvaluationFragmentModule module;

  public ComprehensiveEvaluationFragmentModule_ProvideComprehensiveEvaluationFragmentPresenterImplFactory(ComprehensiveEvaluationFragmentModule module) {
    this.module = module;
  }

  @Override
  public ComprehensiveEvaluationFragmentPresenterImpl get() {
    // Each call asks the module again, so any reuse of one instance is up to the holder of this
    // factory; a null from the module fails at once with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideComprehensiveEvaluationFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComprehensiveEvaluationFragmentPresenterImpl> create(
      ComprehensiveEvaluationFragmentModule module) {
    return new ComprehensiveEvaluationFragmentModule_ProvideComprehensiveEvaluationFragmentPresenterImplFactory(module);
  }
}

/*
 * Supplies a SpecialEvaluationTabAdapter to Dagger by calling the held
 * SpecialEvaluationFragmentModule on each request and rejecting null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.SpecialEvaluationTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialEvaluationFragmentModule_ProvideSpecialEvaluationTabAdapterFactory
    implements Factory<SpecialEvaluationTabAdapter> {
  private final SpecialEvaluationFragmentModule module;

  public SpecialEvaluationFragmentModule_ProvideSpecialEvaluationTabAdapterFactory(SpecialEvaluationFragmentModule module) {
    this.module = module;
  }

  /**
   * With the binding unscoped, nothing caches the result, so each call yields a newly built
   * adapter.
   */
  @Override
  public SpecialEvaluationTabAdapter get() {
    return Preconditions.checkNotNull(module.provideSpecialEvaluationTabAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory instance.
   */
  public static Factory<SpecialEvaluationTabAdapter> create(SpecialEvaluationFragmentModule module) {
    return new SpecialEvaluationFragmentModule_ProvideSpecialEvaluationTabAdapterFactory(module);
  }
}

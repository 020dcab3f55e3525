/*
 * Supplies a SpecialEvaluationDetailsPresenterImpl to Dagger by delegating each request to the
 * held SpecialEvaluationDetailsModule and rejecting null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SpecialEvaluationDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialEvaluationDetailsModule_ProvideSpecialEvaluationDetailsPresenterImplFactory
    implements Factory<SpecialEvaluationDetailsPresenterImpl> {
  private final SpecialEvaluationDetailsModule module;

  public SpecialEvaluationDetailsModule_ProvideSpecialEvaluationDetailsPresenterImplFactory(SpecialEvaluationDetailsModule module) {
    this.module = module;
  }

  /**
   * Runs the module's provider on every call; a null return throws NullPointerException with the
   * message below, and caching for the activity scope must come from a wrapper outside this class.
   */
  @Override
  public SpecialEvaluationDetailsPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSpecialEvaluationDetailsPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialEvaluationDetailsPresenterImpl> create(SpecialEvaluationDetailsModule module) {
    return new SpecialEvaluationDetailsModule_ProvideSpecialEvaluationDetailsPresenterImplFactory(module);
  }
}

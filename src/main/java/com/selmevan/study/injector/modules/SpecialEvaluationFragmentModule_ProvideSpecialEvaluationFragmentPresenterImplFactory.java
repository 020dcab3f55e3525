/*
 * Supplies a SpecialEvaluationFragmentPresenterImpl to Dagger by forwarding each request to the
 * held SpecialEvaluationFragmentModule and failing on null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SpecialEvaluationFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialEvaluationFragmentModule_ProvideSpecialEvaluationFragmentPresenterImplFactory
    implements Factory<SpecialEvaluationFragmentPresenterImpl> {
  private final SpecialEvaluationFragmentModule module;

  public SpecialEvaluationFragmentModule_ProvideSpecialEvaluationFragmentPresenterImplFactory(SpecialEvaluationFragmentModule module) {
    this.module = module;
  }

  /**
   * The provider builds a new presenter per call, so sharing one per fragment depends on the
   * component wrapping this factory in its scope cache; a null return throws NullPointerException.
   */
  @Override
  public SpecialEvaluationFragmentPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSpecialEvaluationFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialEvaluationFragmentPresenterImpl> create(SpecialEvaluationFragmentModule module) {
    return new SpecialEvaluationFragmentModule_ProvideSpecialEvaluationFragmentPresenterImplFactory(module);
  }
}

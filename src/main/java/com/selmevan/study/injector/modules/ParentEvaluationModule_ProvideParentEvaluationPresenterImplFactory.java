/*
 * Connects ParentEvaluationModule to Dagger for ParentEvaluationPresenterImpl. get() asks the
 * module for a new presenter on each call; reuse under PerActivity comes from the component's
 * scoping, not from this class.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ParentEvaluationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentEvaluationModule_ProvideParentEvaluationPresenterImplFactory
    implements Factory<ParentEvaluationPresenterImpl> {
  private final ParentEvaluationModule module;

  public ParentEvaluationModule_ProvideParentEvaluationPresenterImplFactory(
      ParentEvaluationModule module) {
    this.module = module;
  }

  @Override
  public ParentEvaluationPresenterImpl get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideParentEvaluationPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParentEvaluationPresenterImpl> create(ParentEvaluationModule module) {
    return new ParentEvaluationModule_ProvideParentEvaluationPresenterImplFactory(module);
  }
}

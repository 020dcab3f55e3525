/*
 * Gives Dagger access to ParentEvaluationDetailsModule's presenter binding. The component calls
 * create() with its module and then get(), which passes every call on to the module and refuses
 * null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ParentEvaluationDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentEvaluationDetailsModule_ProvideParentEvaluationDetailsPresenterImplFactory
    implements Factory<ParentEvaluationDetailsPresenterImpl> {
  private final ParentEvaluationDetailsModule module;

  public ParentEvaluationDetailsModule_ProvideParentEvaluationDetailsPresenterImplFactory(
      ParentEvaluationDetailsModule module) {
    this.module = module;
  }

  @Override
  public ParentEvaluationDetailsPresenterImpl get() {
    // A null return becomes a NullPointerException carrying this message, so callers never see a
    // null presenter from this factory.
    return Preconditions.checkNotNull(
        module.provideParentEvaluationDetailsPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParentEvaluationDetailsPresenterImpl> create(
      ParentEvaluationDetailsModule module) {
    return new ParentEvaluationDetailsModule_ProvideParentEvaluationDetailsPresenterImplFactory(
        module);
  }
}

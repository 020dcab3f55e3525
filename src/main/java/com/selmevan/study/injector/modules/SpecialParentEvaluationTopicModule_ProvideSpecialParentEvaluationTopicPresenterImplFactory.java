/*
 * Supplies a SpecialParentEvaluationTopicPresenterImpl to Dagger by forwarding every request to
 * the held SpecialParentEvaluationTopicModule and rejecting a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SpecialParentEvaluationTopicPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialParentEvaluationTopicModule_ProvideSpecialParentEvaluationTopicPresenterImplFactory
    implements Factory<SpecialParentEvaluationTopicPresenterImpl> {
  private final SpecialParentEvaluationTopicModule module;

  public SpecialParentEvaluationTopicModule_ProvideSpecialParentEvaluationTopicPresenterImplFactory(SpecialParentEvaluationTopicModule module) {
    this.module = module;
  }

  /**
   * The provider returns a new presenter on each call and this factory keeps no copy; a null
   * return throws NullPointerException with the message below.
   */
  @Override
  public SpecialParentEvaluationTopicPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSpecialParentEvaluationTopicPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static Factory<SpecialParentEvaluationTopicPresenterImpl> create(SpecialParentEvaluationTopicModule module) {
    return new SpecialParentEvaluationTopicModule_ProvideSpecialParentEvaluationTopicPresenterImplFactory(module);
  }
}

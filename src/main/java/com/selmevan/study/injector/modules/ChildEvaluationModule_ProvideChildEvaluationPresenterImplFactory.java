package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ChildEvaluationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates get() to ChildEvaluationModule.provideChildEvaluationPresenterImpl and refuses a null
 * result. create and the constructor each produce a factory bound to the given module.
 */
public final class ChildEvaluationModule_ProvideChildEvaluationPresenterImplFactory implements Factory<ChildEvaluationPresenterImpl> {
  private final ChildEvaluationModule module;

  public ChildEvaluationModule_ProvideChildEvaluationPresenterImplFactory(ChildEvaluationModule module) {
    this.module = module;
  }

  @Override
  public ChildEvaluationPresenterImpl get() {
    // If the provider returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideChildEvaluationPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildEvaluationPresenterImpl> create(ChildEvaluationModule module) {
    return new ChildEvaluationModule_ProvideChildEvaluationPresenterImplFactory(module);
  }
}

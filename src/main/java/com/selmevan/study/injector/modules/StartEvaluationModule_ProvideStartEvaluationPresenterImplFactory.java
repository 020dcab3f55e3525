/*
 * Wraps StartEvaluationModule's provider method as a Dagger Factory. The constructor or create
 * binds one module, and each get call asks that module for a presenter and rejects a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.StartEvaluationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartEvaluationModule_ProvideStartEvaluationPresenterImplFactory
    implements Factory<StartEvaluationPresenterImpl> {
  private final StartEvaluationModule module;

  public StartEvaluationModule_ProvideStartEvaluationPresenterImplFactory(
      StartEvaluationModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation and caches nothing itself; if the module returned null,
   * checkNotNull would throw NullPointerException carrying this message.
   */
  @Override
  public StartEvaluationPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideStartEvaluationPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposed as a static entry point typed as Factory.
   */
  public static Factory<StartEvaluationPresenterImpl> create(StartEvaluationModule module) {
    return new StartEvaluationModule_ProvideStartEvaluationPresenterImplFactory(module);
  }
}

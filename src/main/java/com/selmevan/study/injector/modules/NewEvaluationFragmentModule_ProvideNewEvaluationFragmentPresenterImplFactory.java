/*
 * Wraps NewEvaluationFragmentModule's presenter method as a Factory. Every get() asks the module
 * again, so any reuse of one presenter comes from the component's scoping around this factory, not
 * from this class.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.NewEvaluationFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewEvaluationFragmentModule_ProvideNewEvaluationFragmentPresenterImplFactory
    implements Factory<NewEvaluationFragmentPresenterImpl> {
  private final NewEvaluationFragmentModule module;

  public NewEvaluationFragmentModule_ProvideNewEvaluationFragmentPresenterImplFactory(
      NewEvaluationFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewEvaluationFragmentPresenterImpl get() {
    // Fails fast with NullPointerException if the provide method returns null.
    return Preconditions.checkNotNull(
        module.provideNewEvaluationFragmentPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point a component uses; it only binds the given module.
   */
  public static Factory<NewEvaluationFragmentPresenterImpl> create(
      NewEvaluationFragmentModule module) {
    return new NewEvaluationFragmentModule_ProvideNewEvaluationFragmentPresenterImplFactory(module);
  }
}

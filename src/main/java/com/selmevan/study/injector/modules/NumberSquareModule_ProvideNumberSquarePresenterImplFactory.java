/*
 * Exposes NumberSquareModule's PerActivity presenter binding as a Dagger Factory. create() pairs
 * it with a module instance, and get() calls the module and rejects null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.NumberSquarePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberSquareModule_ProvideNumberSquarePresenterImplFactory
    implements Factory<NumberSquarePresenterImpl> {
  private final NumberSquareModule module;

  public NumberSquareModule_ProvideNumberSquarePresenterImplFactory(NumberSquareModule module) {
    this.module = module;
  }

  @Override
  public NumberSquarePresenterImpl get() {
    // Each call reaches the module, which constructs a new presenter; reuse of a single instance
    // depends on the component's scope wrapper.
    return Preconditions.checkNotNull(
        module.provideNumberSquarePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumberSquarePresenterImpl> create(NumberSquareModule module) {
    return new NumberSquareModule_ProvideNumberSquarePresenterImplFactory(module);
  }
}

/*
 * Feeds NumberSquareAdapter to Dagger. Because the module binding has no scope, the component
 * calls get() for each injection, and each call builds a new adapter through the module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.NumberSquareAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberSquareModule_ProvideNumberSquareAdapterFactory
    implements Factory<NumberSquareAdapter> {
  private final NumberSquareModule module;

  public NumberSquareModule_ProvideNumberSquareAdapterFactory(NumberSquareModule module) {
    this.module = module;
  }

  @Override
  public NumberSquareAdapter get() {
    // Null is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNumberSquareAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumberSquareAdapter> create(NumberSquareModule module) {
    return new NumberSquareModule_ProvideNumberSquareAdapterFactory(module);
  }
}

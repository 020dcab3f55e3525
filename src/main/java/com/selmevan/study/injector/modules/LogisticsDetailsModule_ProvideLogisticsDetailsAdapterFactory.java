/*
 * Lets Dagger obtain a LogisticsDetailsAdapter through the Factory interface by forwarding get()
 * to the LogisticsDetailsModule it holds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.LogisticsDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsDetailsModule_ProvideLogisticsDetailsAdapterFactory implements Factory<LogisticsDetailsAdapter> {
  private final LogisticsDetailsModule module;

  public LogisticsDetailsModule_ProvideLogisticsDetailsAdapterFactory(LogisticsDetailsModule module) {
    this.module = module;
  }

  @Override
  public LogisticsDetailsAdapter get() {
    // Each get() calls the module again rather than returning a stored adapter, and it throws
    // NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLogisticsDetailsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticsDetailsAdapter> create(LogisticsDetailsModule module) {
    return new LogisticsDetailsModule_ProvideLogisticsDetailsAdapterFactory(module);
  }
}

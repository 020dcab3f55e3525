/*
 * Exposes CountingStarsModule's first adapter method as a Factory, bound to one module instance
 * through the constructor or create().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CountingStarsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountingStarsModule_ProvideCountingStarsAdapterFactory implements Factory<CountingStarsAdapter> {
  private final CountingStarsModule module;

  public CountingStarsModule_ProvideCountingStarsAdapterFactory(CountingStarsModule module) {
    this.module = module;
  }

  @Override
  public CountingStarsAdapter get() {
    // Each get() asks the module for a new adapter; a null from the module is turned into a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideCountingStarsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountingStarsAdapter> create(CountingStarsModule module) {
    return new CountingStarsModule_ProvideCountingStarsAdapterFactory(module);
  }
}

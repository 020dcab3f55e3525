/*
 * Wraps HomeNewModule.provideHomeSystemAdapter as a Dagger Factory, so this adapter is obtained
 * through get() on a factory bound to one module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.HomeSystemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNewModule_ProvideHomeSystemAdapterFactory implements Factory<HomeSystemAdapter> {
  private final HomeNewModule module;

  public HomeNewModule_ProvideHomeSystemAdapterFactory(HomeNewModule module) {
    this.module = module;
  }

  @Override
  public HomeSystemAdapter get() {
    // No caching happens here; each call yields a new adapter from the module. A null result
    // raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomeSystemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeSystemAdapter> create(HomeNewModule module) {
    return new HomeNewModule_ProvideHomeSystemAdapterFactory(module);
  }
}

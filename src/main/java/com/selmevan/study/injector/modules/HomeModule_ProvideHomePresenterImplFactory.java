/*
 * Wraps HomeModule.provideHomePresenterImpl as a Dagger Factory, so the home presenter is obtained
 * through get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.HomePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomePresenterImplFactory implements Factory<HomePresenterImpl> {
  private final HomeModule module;

  public HomeModule_ProvideHomePresenterImplFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomePresenterImpl get() {
    // Every call reaches the module and returns a new presenter. A null result is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenterImpl> create(HomeModule module) {
    return new HomeModule_ProvideHomePresenterImplFactory(module);
  }
}

/*
 * Supplies a SplashPresenterImpl to Dagger by delegating each request to the held SplashModule and
 * rejecting a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SplashPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashPresenterImplFactory
    implements Factory<SplashPresenterImpl> {
  private final SplashModule module;

  public SplashModule_ProvideSplashPresenterImplFactory(SplashModule module) {
    this.module = module;
  }

  /**
   * No instance is stored here, so each call yields a new presenter; a null from the provider
   * throws NullPointerException.
   */
  @Override
  public SplashPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSplashPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenterImpl> create(SplashModule module) {
    return new SplashModule_ProvideSplashPresenterImplFactory(module);
  }
}

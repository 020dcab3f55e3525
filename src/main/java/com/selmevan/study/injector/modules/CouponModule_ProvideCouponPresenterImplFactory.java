/*
 * Exposes CouponModule's presenter method as a Factory, keeping the module from the constructor or
 * create() for each get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CouponPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponPresenterImplFactory implements Factory<CouponPresenterImpl> {
  private final CouponModule module;

  public CouponModule_ProvideCouponPresenterImplFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponPresenterImpl get() {
    // Each call asks the module for a new presenter; a null result is rejected with a
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.provideCouponPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponPresenterImpl> create(CouponModule module) {
    return new CouponModule_ProvideCouponPresenterImplFactory(module);
  }
}

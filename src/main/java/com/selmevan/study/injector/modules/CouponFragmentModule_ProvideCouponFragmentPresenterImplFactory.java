/*
 * Wraps CouponFragmentModule's presenter method as a Factory bound to one module instance given to
 * the constructor or create().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CouponFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponFragmentModule_ProvideCouponFragmentPresenterImplFactory implements Factory<CouponFragmentPresenterImpl> {
  private final CouponFragmentModule module;

  public CouponFragmentModule_ProvideCouponFragmentPresenterImplFactory(CouponFragmentModule module) {
    this.module = module;
  }

  @Override
  public CouponFragmentPresenterImpl get() {
    // Since the binding is unscoped and this method keeps nothing, each call gives a new
    // presenter; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCouponFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponFragmentPresenterImpl> create(CouponFragmentModule module) {
    return new CouponFragmentModule_ProvideCouponFragmentPresenterImplFactory(module);
  }
}

/*
 * Factory that gets a CouponAdapter from the CouponModule it was created with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponAdapterFactory implements Factory<CouponAdapter> {
  private final CouponModule module;

  public CouponModule_ProvideCouponAdapterFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponAdapter get() {
    // Delegates to the module on each call, so each call builds a new adapter; a null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCouponAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponAdapter> create(CouponModule module) {
    return new CouponModule_ProvideCouponAdapterFactory(module);
  }
}

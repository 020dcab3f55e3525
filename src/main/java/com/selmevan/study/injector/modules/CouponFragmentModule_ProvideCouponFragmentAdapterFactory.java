/*
 * Exposes CouponFragmentModule's adapter method as a Factory, holding the module whose listener
 * and type every adapter it returns will use.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CouponFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponFragmentModule_ProvideCouponFragmentAdapterFactory implements Factory<CouponFragmentAdapter> {
  private final CouponFragmentModule module;

  public CouponFragmentModule_ProvideCouponFragmentAdapterFactory(CouponFragmentModule module) {
    this.module = module;
  }

  @Override
  public CouponFragmentAdapter get() {
    // Each get() builds a new adapter from the module's stored listener and type; a null result
    // raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCouponFragmentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponFragmentAdapter> create(CouponFragmentModule module) {
    return new CouponFragmentModule_ProvideCouponFragmentAdapterFactory(module);
  }
}

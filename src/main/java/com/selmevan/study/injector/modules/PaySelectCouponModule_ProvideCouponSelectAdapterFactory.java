/*
 * Dagger Factory for CouponSelectAdapter backed by
 * PaySelectCouponModule.provideCouponSelectAdapter; get asks the stored module on every call and
 * holds no adapter itself.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CouponSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySelectCouponModule_ProvideCouponSelectAdapterFactory
    implements Factory<CouponSelectAdapter> {
  private final PaySelectCouponModule module;

  public PaySelectCouponModule_ProvideCouponSelectAdapterFactory(PaySelectCouponModule module) {
    this.module = module;
  }

  @Override
  public CouponSelectAdapter get() {
    // Rejects a null adapter with a NullPointerException; a null module passed to the constructor
    // also fails here rather than at construction.
    return Preconditions.checkNotNull(
        module.provideCouponSelectAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponSelectAdapter> create(PaySelectCouponModule module) {
    return new PaySelectCouponModule_ProvideCouponSelectAdapterFactory(module);
  }
}

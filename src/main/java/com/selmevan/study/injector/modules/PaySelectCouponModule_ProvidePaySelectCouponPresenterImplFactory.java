/*
 * Dagger Factory that produces PaySelectCouponPresenterImpl through
 * PaySelectCouponModule.providePaySelectCouponPresenterImpl, so each get yields whatever presenter
 * that method builds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.PaySelectCouponPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySelectCouponModule_ProvidePaySelectCouponPresenterImplFactory
    implements Factory<PaySelectCouponPresenterImpl> {
  private final PaySelectCouponModule module;

  public PaySelectCouponModule_ProvidePaySelectCouponPresenterImplFactory(
      PaySelectCouponModule module) {
    this.module = module;
  }

  @Override
  public PaySelectCouponPresenterImpl get() {
    // checkNotNull passes a non-null presenter through unchanged and throws NullPointerException
    // with this message otherwise.
    return Preconditions.checkNotNull(
        module.providePaySelectCouponPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call, exposed only as the Factory interface.
   */
  public static Factory<PaySelectCouponPresenterImpl> create(PaySelectCouponModule module) {
    return new PaySelectCouponModule_ProvidePaySelectCouponPresenterImplFactory(module);
  }
}

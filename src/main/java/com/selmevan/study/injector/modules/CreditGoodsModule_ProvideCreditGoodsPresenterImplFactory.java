/*
 * Exposes CreditGoodsModule's presenter provider through Dagger's Factory contract. The
 * constructor and create only store the module for later get calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditGoodsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditGoodsModule_ProvideCreditGoodsPresenterImplFactory implements Factory<CreditGoodsPresenterImpl> {
  private final CreditGoodsModule module;

  public CreditGoodsModule_ProvideCreditGoodsPresenterImplFactory(CreditGoodsModule module) {
    this.module = module;
  }

  @Override
  public CreditGoodsPresenterImpl get() {
    // The module is asked again on every call, so no presenter is reused at this level. A null
    // return fails with NullPointerException.
    return Preconditions.checkNotNull(module.provideCreditGoodsPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditGoodsPresenterImpl> create(CreditGoodsModule module) {
    return new CreditGoodsModule_ProvideCreditGoodsPresenterImplFactory(module);
  }
}

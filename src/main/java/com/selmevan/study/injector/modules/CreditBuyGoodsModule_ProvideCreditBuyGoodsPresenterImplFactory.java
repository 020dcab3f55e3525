/*
 * Adapts CreditBuyGoodsModule's presenter provider to Dagger's Factory contract. The static create
 * method and the constructor both just capture the module for later get calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditBuyGoodsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditBuyGoodsModule_ProvideCreditBuyGoodsPresenterImplFactory implements Factory<CreditBuyGoodsPresenterImpl> {
  private final CreditBuyGoodsModule module;

  public CreditBuyGoodsModule_ProvideCreditBuyGoodsPresenterImplFactory(
      CreditBuyGoodsModule module) {
    this.module = module;
  }

  @Override
  public CreditBuyGoodsPresenterImpl get() {
    // The module is consulted anew per call, so this class never hands back an earlier presenter.
    // A null from the provider is rejected with NullPointerException.
    return Preconditions.checkNotNull(module.provideCreditBuyGoodsPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditBuyGoodsPresenterImpl> create(CreditBuyGoodsModule module) {
    return new CreditBuyGoodsModule_ProvideCreditBuyGoodsPresenterImplFactory(module);
  }
}

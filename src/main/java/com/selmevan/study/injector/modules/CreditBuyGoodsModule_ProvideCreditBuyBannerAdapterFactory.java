/*
 * Turns CreditBuyGoodsModule.provideCreditBuyBannerAdapter into a Dagger Factory. Each get asks
 * the module for a new banner adapter built around the module's activity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CreditBuyBannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditBuyGoodsModule_ProvideCreditBuyBannerAdapterFactory implements Factory<CreditBuyBannerAdapter> {
  /**
   * A null module is accepted here and only fails later, inside get.
   */
  private final CreditBuyGoodsModule module;

  public CreditBuyGoodsModule_ProvideCreditBuyBannerAdapterFactory(CreditBuyGoodsModule module) {
    this.module = module;
  }

  @Override
  public CreditBuyBannerAdapter get() {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCreditBuyBannerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditBuyBannerAdapter> create(CreditBuyGoodsModule module) {
    return new CreditBuyGoodsModule_ProvideCreditBuyBannerAdapterFactory(module);
  }
}

/*
 * Exposes CreditModule.provideCreditGoodsAdapter as a Dagger Factory. It stores the module, and
 * each get asks it for an adapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditModule_ProvideCreditGoodsAdapterFactory implements Factory<CreditGoodsAdapter> {
  private final CreditModule module;

  public CreditModule_ProvideCreditGoodsAdapterFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public CreditGoodsAdapter get() {
    // Every call builds a new adapter around the module's activity. A null from the module ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCreditGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditGoodsAdapter> create(CreditModule module) {
    return new CreditModule_ProvideCreditGoodsAdapterFactory(module);
  }
}

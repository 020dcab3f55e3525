/*
 * Adapts CreditGoodsModule.provideCreditGoodsAdapter to Dagger's Factory interface. It keeps the
 * module, and each get obtains an adapter from it.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditGoodsModule_ProvideCreditGoodsAdapterFactory implements Factory<CreditGoodsAdapter> {
  private final CreditGoodsModule module;

  public CreditGoodsModule_ProvideCreditGoodsAdapterFactory(CreditGoodsModule module) {
    this.module = module;
  }

  @Override
  public CreditGoodsAdapter get() {
    // Each call yields a new adapter wrapping the module's activity. A null result raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideCreditGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditGoodsAdapter> create(CreditGoodsModule module) {
    return new CreditGoodsModule_ProvideCreditGoodsAdapterFactory(module);
  }
}

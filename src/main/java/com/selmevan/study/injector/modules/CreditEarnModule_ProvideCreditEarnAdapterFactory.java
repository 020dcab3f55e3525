/*
 * Exposes CreditEarnModule.provideCreditEarnAdapter as a Dagger Factory. It holds the module and
 * delegates to it whenever get is called.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CreditEarnAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditEarnModule_ProvideCreditEarnAdapterFactory implements Factory<CreditEarnAdapter> {
  private final CreditEarnModule module;

  public CreditEarnModule_ProvideCreditEarnAdapterFactory(CreditEarnModule module) {
    this.module = module;
  }

  @Override
  public CreditEarnAdapter get() {
    // Returns a newly built adapter per call. A null from the module fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCreditEarnAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditEarnAdapter> create(CreditEarnModule module) {
    return new CreditEarnModule_ProvideCreditEarnAdapterFactory(module);
  }
}

/*
 * Exposes CreditDetailModule.provideCreditDetailAdapter through Dagger's Factory interface. The
 * module is captured once, and get delegates to it on every call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CreditDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditDetailModule_ProvideCreditDetailAdapterFactory implements Factory<CreditDetailAdapter> {
  private final CreditDetailModule module;

  public CreditDetailModule_ProvideCreditDetailAdapterFactory(CreditDetailModule module) {
    this.module = module;
  }

  @Override
  public CreditDetailAdapter get() {
    // Each call builds a new adapter. A null result is converted into NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(module.provideCreditDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditDetailAdapter> create(CreditDetailModule module) {
    return new CreditDetailModule_ProvideCreditDetailAdapterFactory(module);
  }
}

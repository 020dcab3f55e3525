/*
 * Adapts CreditRecordModule to Dagger's Factory interface so a component can ask for a
 * CreditRecordAdapter. get() delegates to the module's provider method and rejects a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CreditRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditRecordModule_ProvideCreditRecordAdapterFactory implements Factory<CreditRecordAdapter> {
  private final CreditRecordModule module;

  public CreditRecordModule_ProvideCreditRecordAdapterFactory(CreditRecordModule module) {
    this.module = module;
  }

  @Override
  public CreditRecordAdapter get() {
    // The module method runs on every get() and nothing is cached here. A null return throws
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideCreditRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor whose return type is the Factory interface.
   */
  public static Factory<CreditRecordAdapter> create(CreditRecordModule module) {
    return new CreditRecordModule_ProvideCreditRecordAdapterFactory(module);
  }
}

/*
 * Wraps CreditedAlreadyModule as a Dagger Factory for CreditedAdapter. get() forwards to the
 * module's provider and checks the result for null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.CreditedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditedAlreadyModule_ProvideCreditedAdapterFactory implements Factory<CreditedAdapter> {
  private final CreditedAlreadyModule module;

  public CreditedAlreadyModule_ProvideCreditedAdapterFactory(CreditedAlreadyModule module) {
    this.module = module;
  }

  @Override
  public CreditedAdapter get() {
    // Calls provideCreditedAdapter on each get() with no caching here. A null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCreditedAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the Factory interface type.
   */
  public static Factory<CreditedAdapter> create(CreditedAlreadyModule module) {
    return new CreditedAlreadyModule_ProvideCreditedAdapterFactory(module);
  }
}

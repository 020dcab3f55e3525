/*
 * Adapts CreditedWaitModule's presenter provider to Dagger's Factory interface, so a component
 * receives CreditedWaitPresenterImpl instances from get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditedWaitPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditedWaitModule_ProvideCreditedWaitPresenterImplFactory implements Factory<CreditedWaitPresenterImpl> {
  private final CreditedWaitModule module;

  public CreditedWaitModule_ProvideCreditedWaitPresenterImplFactory(CreditedWaitModule module) {
    this.module = module;
  }

  @Override
  public CreditedWaitPresenterImpl get() {
    // The module builds a new presenter on each call. checkNotNull replaces a null result with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCreditedWaitPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module.
   */
  public static Factory<CreditedWaitPresenterImpl> create(CreditedWaitModule module) {
    return new CreditedWaitModule_ProvideCreditedWaitPresenterImplFactory(module);
  }
}

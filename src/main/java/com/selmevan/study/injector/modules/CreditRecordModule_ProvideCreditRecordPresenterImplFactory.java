/*
 * Exposes CreditRecordModule's presenter provider as a Dagger Factory, so a component can request
 * CreditRecordPresenterImpl through get() without calling the module directly.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditRecordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditRecordModule_ProvideCreditRecordPresenterImplFactory implements Factory<CreditRecordPresenterImpl> {
  private final CreditRecordModule module;

  public CreditRecordModule_ProvideCreditRecordPresenterImplFactory(CreditRecordModule module) {
    this.module = module;
  }

  @Override
  public CreditRecordPresenterImpl get() {
    // Each get() builds a new presenter through the module. checkNotNull turns a null result into
    // a NullPointerException that carries the given message.
    return Preconditions.checkNotNull(
        module.provideCreditRecordPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module. The module must be non-null for get() to work later.
   */
  public static Factory<CreditRecordPresenterImpl> create(CreditRecordModule module) {
    return new CreditRecordModule_ProvideCreditRecordPresenterImplFactory(module);
  }
}

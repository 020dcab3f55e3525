/*
 * Wraps CreditEarnModule's presenter provider for Dagger's Factory interface. The static create
 * method is equivalent to calling the constructor directly.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditEarnPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditEarnModule_ProvideCreditEarnPresenterImplFactory implements Factory<CreditEarnPresenterImpl> {
  private final CreditEarnModule module;

  public CreditEarnModule_ProvideCreditEarnPresenterImplFactory(CreditEarnModule module) {
    this.module = module;
  }

  @Override
  public CreditEarnPresenterImpl get() {
    // Each get re-runs the provider and keeps no copy, so the result is a new presenter every
    // time. Null is rejected with this message.
    return Preconditions.checkNotNull(module.provideCreditEarnPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditEarnPresenterImpl> create(CreditEarnModule module) {
    return new CreditEarnModule_ProvideCreditEarnPresenterImplFactory(module);
  }
}

/*
 * Adapts CreditModule.provideCreditPresenterImpl to Dagger's Factory interface. It is built either
 * through create or directly through the constructor, and both only keep the module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditModule_ProvideCreditPresenterImplFactory implements Factory<CreditPresenterImpl> {
  private final CreditModule module;

  public CreditModule_ProvideCreditPresenterImplFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public CreditPresenterImpl get() {
    // A fresh presenter comes back on each call. A null result is stopped here by
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCreditPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditPresenterImpl> create(CreditModule module) {
    return new CreditModule_ProvideCreditPresenterImplFactory(module);
  }
}

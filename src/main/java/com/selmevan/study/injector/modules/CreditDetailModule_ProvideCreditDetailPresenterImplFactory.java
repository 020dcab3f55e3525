/*
 * Wraps CreditDetailModule so Dagger can obtain the detail presenter through Factory. Constructing
 * the wrapper does nothing beyond storing the module reference.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditDetailPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditDetailModule_ProvideCreditDetailPresenterImplFactory implements Factory<CreditDetailPresenterImpl> {
  private final CreditDetailModule module;

  public CreditDetailModule_ProvideCreditDetailPresenterImplFactory(CreditDetailModule module) {
    this.module = module;
  }

  @Override
  public CreditDetailPresenterImpl get() {
    // Every get produces a fresh presenter from the module; any sharing under the PerActivity
    // scope is left to whatever wraps this factory. A null is rejected here.
    return Preconditions.checkNotNull(module.provideCreditDetailPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditDetailPresenterImpl> create(CreditDetailModule module) {
    return new CreditDetailModule_ProvideCreditDetailPresenterImplFactory(module);
  }
}

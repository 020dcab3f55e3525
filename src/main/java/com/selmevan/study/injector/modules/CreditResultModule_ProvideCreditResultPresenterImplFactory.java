/*
 * Turns CreditResultModule's single provider method into a Dagger Factory, so a component can get
 * CreditResultPresenterImpl instances by calling get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditResultPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditResultModule_ProvideCreditResultPresenterImplFactory implements Factory<CreditResultPresenterImpl> {
  private final CreditResultModule module;

  public CreditResultModule_ProvideCreditResultPresenterImplFactory(CreditResultModule module) {
    this.module = module;
  }

  @Override
  public CreditResultPresenterImpl get() {
    // Delegates to the module on each call and keeps no instance of its own. A null from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCreditResultPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, typed as Factory.
   */
  public static Factory<CreditResultPresenterImpl> create(CreditResultModule module) {
    return new CreditResultModule_ProvideCreditResultPresenterImplFactory(module);
  }
}

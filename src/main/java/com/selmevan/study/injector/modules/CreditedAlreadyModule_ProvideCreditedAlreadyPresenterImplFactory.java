/*
 * Exposes CreditedAlreadyModule's presenter provider through Dagger's Factory interface, so a
 * component can obtain CreditedAlreadyPresenterImpl by calling get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditedAlreadyPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditedAlreadyModule_ProvideCreditedAlreadyPresenterImplFactory implements Factory<CreditedAlreadyPresenterImpl> {
  private final CreditedAlreadyModule module;

  public CreditedAlreadyModule_ProvideCreditedAlreadyPresenterImplFactory(CreditedAlreadyModule module) {
    this.module = module;
  }

  @Override
  public CreditedAlreadyPresenterImpl get() {
    // Every call asks the module for a presenter and returns whatever it builds. Because the
    // module's method is not marked nullable, a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCreditedAlreadyPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, with the result typed as Factory.
   */
  public static Factory<CreditedAlreadyPresenterImpl> create(CreditedAlreadyModule module) {
    return new CreditedAlreadyModule_ProvideCreditedAlreadyPresenterImplFactory(module);
  }
}

/*
 * Lets a Dagger component fetch CreditSignPresenterImpl instances through the Factory interface by
 * forwarding get() to CreditSignModule.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditSignPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditSignModule_ProvideCreditSignPresenterImplFactory implements Factory<CreditSignPresenterImpl> {
  private final CreditSignModule module;

  public CreditSignModule_ProvideCreditSignPresenterImplFactory(CreditSignModule module) {
    this.module = module;
  }

  @Override
  public CreditSignPresenterImpl get() {
    // A new presenter is requested from the module on each call. A null result throws
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideCreditSignPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static Factory<CreditSignPresenterImpl> create(CreditSignModule module) {
    return new CreditSignModule_ProvideCreditSignPresenterImplFactory(module);
  }
}

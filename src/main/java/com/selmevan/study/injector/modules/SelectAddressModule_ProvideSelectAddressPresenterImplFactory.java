/*
 * Dagger Factory producing SelectAddressPresenterImpl by forwarding every get to
 * SelectAddressModule.provideSelectAddressPresenterImpl on the module fixed at construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SelectAddressPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressModule_ProvideSelectAddressPresenterImplFactory
    implements Factory<SelectAddressPresenterImpl> {
  private final SelectAddressModule module;

  public SelectAddressModule_ProvideSelectAddressPresenterImplFactory(
      SelectAddressModule module) {
    this.module = module;
  }

  @Override
  public SelectAddressPresenterImpl get() {
    // checkNotNull returns the presenter when non-null and otherwise throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideSelectAddressPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator; each call yields a separate factory instance.
   */
  public static Factory<SelectAddressPresenterImpl> create(SelectAddressModule module) {
    return new SelectAddressModule_ProvideSelectAddressPresenterImplFactory(module);
  }
}

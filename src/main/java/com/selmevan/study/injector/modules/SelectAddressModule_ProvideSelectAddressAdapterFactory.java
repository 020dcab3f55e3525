/*
 * Dagger Factory for SelectAddressAdapter that calls
 * SelectAddressModule.provideSelectAddressAdapter on each get, so every adapter carries the
 * module's type and listener.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.SelectAddressAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressModule_ProvideSelectAddressAdapterFactory
    implements Factory<SelectAddressAdapter> {
  private final SelectAddressModule module;

  public SelectAddressModule_ProvideSelectAddressAdapterFactory(SelectAddressModule module) {
    this.module = module;
  }

  @Override
  public SelectAddressAdapter get() {
    // A null adapter is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideSelectAddressAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory wrapping the given module.
   */
  public static Factory<SelectAddressAdapter> create(SelectAddressModule module) {
    return new SelectAddressModule_ProvideSelectAddressAdapterFactory(module);
  }
}

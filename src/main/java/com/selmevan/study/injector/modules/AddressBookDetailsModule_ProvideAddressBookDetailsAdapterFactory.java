/*
 * Wraps the address-book details module's adapter method as a Dagger Factory, so
 * AddressBookDetailsAdapter is obtained by calling get() on an instance bound to one module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.AddressBookDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookDetailsModule_ProvideAddressBookDetailsAdapterFactory implements Factory<AddressBookDetailsAdapter> {
  private final AddressBookDetailsModule module;

  public AddressBookDetailsModule_ProvideAddressBookDetailsAdapterFactory(AddressBookDetailsModule module) {
    this.module = module;
  }

  @Override
  public AddressBookDetailsAdapter get() {
    // Each call builds a new adapter through the module, and a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideAddressBookDetailsAdapter(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative that simply calls the constructor.
   */
  public static Factory<AddressBookDetailsAdapter> create(AddressBookDetailsModule module) {
    return new AddressBookDetailsModule_ProvideAddressBookDetailsAdapterFactory(module);
  }
}

/*
 * Turns AddressBookDetailsModule's presenter method into a Dagger Factory. The stored module is
 * the same kind of object the adapter factory binds, and each get() asks it afresh for a
 * presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AddressBookDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookDetailsModule_ProvideAddressBookDetailsPresenterImplFactory implements Factory<AddressBookDetailsPresenterImpl> {
  private final AddressBookDetailsModule module;

  public AddressBookDetailsModule_ProvideAddressBookDetailsPresenterImplFactory(AddressBookDetailsModule module) {
    this.module = module;
  }

  @Override
  public AddressBookDetailsPresenterImpl get() {
    // Nothing is stored between calls; the module's new presenter is returned, or a
    // NullPointerException with this message is thrown if it is null.
    return Preconditions.checkNotNull(
            module.provideAddressBookDetailsPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, typed as Factory.
   */
  public static Factory<AddressBookDetailsPresenterImpl> create(AddressBookDetailsModule module) {
    return new AddressBookDetailsModule_ProvideAddressBookDetailsPresenterImplFactory(module);
  }
}

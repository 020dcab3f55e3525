/*
 * Hands out address-book presenters to Dagger: create wraps an AddressBookModule, and every get
 * call goes back to that module for a fresh lookup.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AddressBookPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_ProvideAddressBookPresenterImplFactory
	implements Factory<AddressBookPresenterImpl> {
  private final AddressBookModule module;

  public AddressBookModule_ProvideAddressBookPresenterImplFactory(AddressBookModule module) {
	this.module = module;
  }

  @Override
  public AddressBookPresenterImpl get() {
	// No caching happens here; if the module returns null, checkNotNull throws a
	// NullPointerException carrying this message.
	return Preconditions.checkNotNull(
		module.provideAddressBookPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressBookPresenterImpl> create(AddressBookModule module) {
	return new AddressBookModule_ProvideAddressBookPresenterImplFactory(module);
  }
}

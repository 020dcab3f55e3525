/*
 * Adapts AddressBookPersonDetailDialogModule to Dagger's Factory interface: create stores a
 * module, and get calls its provide method for a presenter, so the module must exist before any
 * lookup.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AddressBookPersonDetailDialogPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookPersonDetailDialogModule_ProvideAddressBookPersonDetailDialogPresenterImplFactory
	implements Factory<AddressBookPersonDetailDialogPresenterImpl> {
  /**
   * The only source of presenters for this factory; it is fixed at construction.
   */
  private final AddressBookPersonDetailDialogModule module;

  public AddressBookPersonDetailDialogModule_ProvideAddressBookPersonDetailDialogPresenterImplFactory(
	  AddressBookPersonDetailDialogModule module) {
	this.module = module;
  }

  @Override
  public AddressBookPersonDetailDialogPresenterImpl get() {
	// Calls the module on each get with no caching of its own; a null result throws a
	// NullPointerException with the message below.
	return Preconditions.checkNotNull(
		module.provideAddressBookPersonDetailDialogPresenterImpl(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressBookPersonDetailDialogPresenterImpl> create(
	  AddressBookPersonDetailDialogModule module) {
	return new AddressBookPersonDetailDialogModule_ProvideAddressBookPersonDetailDialogPresenterImplFactory(
		module);
  }
}

/*
 * Dagger members injector for the person detail dialog. Its only job is to hand the presenter
 * provider to the base activity's injector, after rejecting a null instance.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AddressBookPersonDetailDialogPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookPersonDetailDialogActivity_MembersInjector implements MembersInjector<AddressBookPersonDetailDialogActivity> {
  private final Provider<AddressBookPersonDetailDialogPresenterImpl> pProvider;

  public AddressBookPersonDetailDialogActivity_MembersInjector(
      Provider<AddressBookPersonDetailDialogPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AddressBookPersonDetailDialogActivity> create(
      Provider<AddressBookPersonDetailDialogPresenterImpl> pProvider) {
    return new AddressBookPersonDetailDialogActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AddressBookPersonDetailDialogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base class, so its injector sets it.
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

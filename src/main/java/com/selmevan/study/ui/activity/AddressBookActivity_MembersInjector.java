/*
 * Injects an AddressBookActivity by passing it, with the presenter Provider fixed at construction
 * or through create, to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AddressBookPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<AddressBookPresenterImpl> pProvider;

  public AddressBookActivity_MembersInjector(Provider<AddressBookPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AddressBookActivity> create(
      Provider<AddressBookPresenterImpl> pProvider) {
    return new AddressBookActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

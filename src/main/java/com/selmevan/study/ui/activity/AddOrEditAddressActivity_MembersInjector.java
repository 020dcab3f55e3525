/*
 * Injects an AddOrEditAddressActivity by passing it, together with the presenter Provider stored
 * at construction either directly or through create, to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AddOrEditAddressPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditAddressActivity_MembersInjector implements MembersInjector<AddOrEditAddressActivity> {
  private final Provider<AddOrEditAddressPresenterImpl> pProvider;

  public AddOrEditAddressActivity_MembersInjector(Provider<AddOrEditAddressPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AddOrEditAddressActivity> create(
      Provider<AddOrEditAddressPresenterImpl> pProvider) {
    return new AddOrEditAddressActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AddOrEditAddressActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

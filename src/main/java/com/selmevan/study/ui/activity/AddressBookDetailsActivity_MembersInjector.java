/*
 * Dagger members injector for the contact list activity. It fills the presenter through the base
 * activity's injector, then sets the adapter field. Each injection calls get() once on every
 * provider, so whether an instance is shared depends on how the providers are scoped.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AddressBookDetailsPresenterImpl;
import com.selmevan.study.ui.adapter.AddressBookDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookDetailsActivity_MembersInjector implements MembersInjector<AddressBookDetailsActivity> {
  /**
   * Supplies the presenter that is handed to XActivity_MembersInjector.
   */
  private final Provider<AddressBookDetailsPresenterImpl> pProvider;

  private final Provider<AddressBookDetailsAdapter> detailsAdapterProvider;

  public AddressBookDetailsActivity_MembersInjector(
      Provider<AddressBookDetailsPresenterImpl> pProvider,
      Provider<AddressBookDetailsAdapter> detailsAdapterProvider) {
    this.pProvider = pProvider;
    this.detailsAdapterProvider = detailsAdapterProvider;
  }

  public static MembersInjector<AddressBookDetailsActivity> create(
      Provider<AddressBookDetailsPresenterImpl> pProvider,
      Provider<AddressBookDetailsAdapter> detailsAdapterProvider) {
    return new AddressBookDetailsActivity_MembersInjector(pProvider, detailsAdapterProvider);
  }

  /**
   * Rejects null. It injects the presenter before the adapter, because the activity uses both only
   * after injection is complete.
   */
  @Override
  public void injectMembers(AddressBookDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.detailsAdapter = detailsAdapterProvider.get();
  }

  /**
   * Sets only the adapter, for callers that inject the presenter separately.
   */
  public static void injectDetailsAdapter(AddressBookDetailsActivity instance,
      Provider<AddressBookDetailsAdapter> detailsAdapterProvider) {
    instance.detailsAdapter = detailsAdapterProvider.get();
  }
}

/*
 * Injects SelectAddressActivity: the presenter goes through XActivity_MembersInjector.injectP and
 * addressAdapter comes from its provider, with a new get() on each injectMembers call. create and
 * the constructor fix both providers, and injectAddressAdapter sets only the adapter.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SelectAddressPresenterImpl;
import com.selmevan.study.ui.adapter.SelectAddressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<SelectAddressPresenterImpl> pProvider;

  private final Provider<SelectAddressAdapter> addressAdapterProvider;

  public SelectAddressActivity_MembersInjector(Provider<SelectAddressPresenterImpl> pProvider,
      Provider<SelectAddressAdapter> addressAdapterProvider) {
    this.pProvider = pProvider;
    this.addressAdapterProvider = addressAdapterProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(
      Provider<SelectAddressPresenterImpl> pProvider,
      Provider<SelectAddressAdapter> addressAdapterProvider) {
    return new SelectAddressActivity_MembersInjector(pProvider, addressAdapterProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    if (instance == null) {
      // A null activity is rejected before either provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, then the adapter that initData later attaches to the list.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.addressAdapter = addressAdapterProvider.get();
  }

  public static void injectAddressAdapter(SelectAddressActivity instance,
      Provider<SelectAddressAdapter> addressAdapterProvider) {
    instance.addressAdapter = addressAdapterProvider.get();
  }
}

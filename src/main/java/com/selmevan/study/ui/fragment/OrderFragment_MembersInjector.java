/*
 * Injects the order fragment's presenter and adapter. injectMembers passes the presenter provider
 * to XLazyFragment_MembersInjector.injectP, the injector for the base type, then assigns a fresh
 * adapter from its provider. injectAdapter performs only the adapter step on its own.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.OrderFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.OrderFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderFragmentPresenterImpl> pProvider;

  /**
   * Supplies the value for the fragment's package-private adapter field.
   */
  private final Provider<OrderFragmentAdapter> adapterProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderFragmentPresenterImpl> pProvider,
      Provider<OrderFragmentAdapter> adapterProvider) {
    this.pProvider = pProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderFragmentPresenterImpl> pProvider,
      Provider<OrderFragmentAdapter> adapterProvider) {
    return new OrderFragment_MembersInjector(pProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, then the adapter; initData later uses both.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // Takes one value from the provider for each fragment injected.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static entry point that sets only the adapter, with no null check on the instance.
   */
  public static void injectAdapter(
      OrderFragment instance, Provider<OrderFragmentAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}

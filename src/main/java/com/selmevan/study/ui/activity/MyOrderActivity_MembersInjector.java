/*
 * Fills a MyOrderActivity's injected members from two providers: the presenter, set through
 * XActivity_MembersInjector.injectP, and the myOrderAdapter field.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.MyOrderPresenterImpl;
import com.selmevan.study.ui.adapter.MyOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector
    implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderPresenterImpl> presenterProvider;

  private final Provider<MyOrderAdapter> myOrderAdapterProvider;

  public MyOrderActivity_MembersInjector(
      Provider<MyOrderPresenterImpl> presenterProvider,
      Provider<MyOrderAdapter> myOrderAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myOrderAdapterProvider = myOrderAdapterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderPresenterImpl> presenterProvider,
      Provider<MyOrderAdapter> myOrderAdapterProvider) {
    return new MyOrderActivity_MembersInjector(presenterProvider, myOrderAdapterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // A null activity is rejected before any provider is called, so no instance is built for it.
    if (instance == null) 
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
XActivity_MembersInjector.injectP(instance, presenterProvider);
    // The field takes whatever the provider returns on this call; whether that is a shared or a
    // new adapter is up to the provider.
    instance.myOrderAdapter = myOrderAdapterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter unchanged.
   */
  public static void injectMyOrderAdapter(
      MyOrderActivity instance, Provider<MyOrderAdapter> myOrderAdapterProvider) {
    instance.myOrderAdapter = myOrderAdapterProvider.get();
  }
}

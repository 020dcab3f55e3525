/*
 * Supplies the presenter to an OrderDetailsActivity. The activity declares no other injected
 * fields, so injectMembers only forwards the presenter provider to
 * XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.OrderDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenterImpl> pProvider;

  public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresenterImpl> pProvider) {
    return new OrderDetailsActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // A null activity fails at once with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

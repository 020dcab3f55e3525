/*
 * Fills PaySelectCouponActivity's presenter through the shared XActivity injector and its adapter
 * field from a provider; this is what keeps the adapter field from being null. injectMembers
 * rejects a null activity before asking either provider. Each call asks the providers again, so
 * factory-style providers give fresh instances.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.PaySelectCouponPresenterImpl;
import com.selmevan.study.ui.adapter.CouponSelectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each injected member, fixed when the injector is constructed.
 */
public final class PaySelectCouponActivity_MembersInjector implements MembersInjector<PaySelectCouponActivity> {
  private final Provider<PaySelectCouponPresenterImpl> pProvider;

  private final Provider<CouponSelectAdapter> adapterProvider;

  public PaySelectCouponActivity_MembersInjector(
      Provider<PaySelectCouponPresenterImpl> pProvider,
      Provider<CouponSelectAdapter> adapterProvider) {
    this.pProvider = pProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaySelectCouponActivity> create(
      Provider<PaySelectCouponPresenterImpl> pProvider,
      Provider<CouponSelectAdapter> adapterProvider) {
    return new PaySelectCouponActivity_MembersInjector(pProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PaySelectCouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(PaySelectCouponActivity instance,
      Provider<CouponSelectAdapter> adapterProvider) {
    // Sets only the adapter and leaves the presenter as it was.
    instance.adapter = adapterProvider.get();
  }
}

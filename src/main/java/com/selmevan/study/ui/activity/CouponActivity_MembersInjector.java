/*
 * Fills CouponActivity's dependencies from two providers: the presenter goes in through the shared
 * XActivity injector, and a CouponAdapter goes into the couponAdapter field.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CouponPresenterImpl;
import com.selmevan.study.ui.adapter.CouponAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenterImpl> pProvider;

  private final Provider<CouponAdapter> couponAdapterProvider;

  public CouponActivity_MembersInjector(
      Provider<CouponPresenterImpl> pProvider, Provider<CouponAdapter> couponAdapterProvider) {
    this.pProvider = pProvider;
    this.couponAdapterProvider = couponAdapterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenterImpl> pProvider, Provider<CouponAdapter> couponAdapterProvider) {
    return new CouponActivity_MembersInjector(pProvider, couponAdapterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // A null target fails with an explicit NullPointerException before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.couponAdapter = couponAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, for callers that inject members one at a time.
   */
  public static void injectCouponAdapter(CouponActivity instance,
      Provider<CouponAdapter> couponAdapterProvider) {
    instance.couponAdapter = couponAdapterProvider.get();
  }
}

/*
 * Sets the presenter field p of an XLazyFragment from a Provider; the static injectP writes the
 * same field but has no null check.
 */
package com.selmevan.study.net.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XLazyFragment_MembersInjector<P extends IPresent> implements MembersInjector<XLazyFragment<P>> {
  private final Provider<P> pProvider;

  public XLazyFragment_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  public static <P extends IPresent> MembersInjector<XLazyFragment<P>> create(Provider<P> pProvider) {
    return new XLazyFragment_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(XLazyFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above before the provider is asked, so the provider is never
    // called for it.
    instance.p = pProvider.get();
  }

  public static <P extends IPresent> void injectP(XLazyFragment<P> instance, Provider<P> pProvider) {
    instance.p = pProvider.get();
  }
}

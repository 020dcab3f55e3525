/*
 * Fills the injected presenter field p of an XActivity from a Provider, either through an injector
 * instance or through the static injectP that the screen injectors call.
 */
package com.selmevan.study.net.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XActivity_MembersInjector<P extends IPresent> implements MembersInjector<XActivity<P>> {
  private final Provider<P> pProvider;

  public XActivity_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  public static <P extends IPresent> MembersInjector<XActivity<P>> create(Provider<P> pProvider) {
    return new XActivity_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(XActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, and a null instance is rejected before the
    // provider is touched.
    instance.p = pProvider.get();
  }

  public static <P extends IPresent> void injectP(XActivity<P> instance, Provider<P> pProvider) {
    instance.p = pProvider.get();
  }
}

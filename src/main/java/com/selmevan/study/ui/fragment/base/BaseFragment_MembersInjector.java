/*
 * Injects the presenter into a BaseFragment by passing the instance and its presenter Provider to
 * XLazyFragment_MembersInjector.injectP.
 */
package com.selmevan.study.ui.fragment.base;

import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IPresent> implements MembersInjector<BaseFragment<P>> {
  /**
   * Provider given at construction and reused on each injectMembers call.
   */
  private final Provider<P> pProvider;

  public BaseFragment_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  public static <P extends IPresent> MembersInjector<BaseFragment<P>> create(Provider<P> pProvider) {
    return new BaseFragment_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // A null instance fails fast with NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

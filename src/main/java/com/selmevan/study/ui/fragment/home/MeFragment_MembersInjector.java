/*
 * Fills MeFragment's presenter by passing its provider to XLazyFragment_MembersInjector.injectP,
 * because MeFragment has no injected fields of its own.
 */
package com.selmevan.study.ui.fragment.home;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.MePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenterImpl> pProvider;

  public MeFragment_MembersInjector(Provider<MePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<MeFragment> create(Provider<MePresenterImpl> pProvider) {
    return new MeFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A null instance throws here instead of being injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

/*
 * Injects a PreloadFragment's presenter by passing the held Provider to
 * XLazyFragment_MembersInjector.injectP. injectMembers rejects a null fragment before touching the
 * provider, and create is a static shorthand for the constructor.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.PreloadPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreloadFragment_MembersInjector
    implements MembersInjector<PreloadFragment> {
  private final Provider<PreloadPresenterImpl> pProvider;

  public PreloadFragment_MembersInjector(Provider<PreloadPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<PreloadFragment> create(
      Provider<PreloadPresenterImpl> pProvider) {
    return new PreloadFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(PreloadFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

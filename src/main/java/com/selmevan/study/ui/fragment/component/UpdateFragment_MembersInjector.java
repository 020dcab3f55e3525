/*
 * Dagger members injector for UpdateFragment. It keeps the presenter provider, and injectMembers
 * rejects a null fragment, then passes that provider to XLazyFragment_MembersInjector.injectP.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.UpdateFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateFragment_MembersInjector implements MembersInjector<UpdateFragment> {
  private final Provider<UpdateFragmentPresenterImpl> pProvider;

  public UpdateFragment_MembersInjector(Provider<UpdateFragmentPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  /**
   * Static factory for generated components that only wraps the given provider.
   */
  public static MembersInjector<UpdateFragment> create(
      Provider<UpdateFragmentPresenterImpl> pProvider) {
    return new UpdateFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(UpdateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

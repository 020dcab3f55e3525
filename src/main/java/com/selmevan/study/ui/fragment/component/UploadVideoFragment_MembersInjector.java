/*
 * Dagger members injector for UploadVideoFragment: it keeps the presenter provider and, when it
 * injects, delegates to XLazyFragment_MembersInjector.injectP, which sets the fragment's presenter
 * from that provider.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.UploadVideoFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoFragment_MembersInjector implements MembersInjector<UploadVideoFragment> {
  private final Provider<UploadVideoFragmentPresenterImpl> pProvider;

  public UploadVideoFragment_MembersInjector(Provider<UploadVideoFragmentPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<UploadVideoFragment> create(
      Provider<UploadVideoFragmentPresenterImpl> pProvider) {
    return new UploadVideoFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(UploadVideoFragment instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

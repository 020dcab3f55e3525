/*
 * Injects AddWeChatFragment's AddWeChatFragmentPresenterImpl by passing the fragment and a
 * presenter Provider to XLazyFragment_MembersInjector.injectP. Every fragment injector in this
 * package uses that same path.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.AddWeChatFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeChatFragment_MembersInjector
    implements MembersInjector<AddWeChatFragment> {
  private final Provider<AddWeChatFragmentPresenterImpl> pProvider;

  public AddWeChatFragment_MembersInjector(
      Provider<AddWeChatFragmentPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AddWeChatFragment> create(
      Provider<AddWeChatFragmentPresenterImpl> pProvider) {
    // Static factory wrapping the constructor.
    return new AddWeChatFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AddWeChatFragment instance) {
    // A null fragment raises NullPointerException with a fixed message instead of reaching
    // injectP.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

/*
 * Supplies the presenter to a BaseMvpLazyFragment. injectMembers rejects a null instance with
 * NullPointerException and otherwise delegates to XLazyFragment_MembersInjector.injectP with the
 * stored Provider.
 */
package com.selmevan.study.ui.fragment.base;

import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpLazyFragment_MembersInjector<P extends IPresent>
    implements MembersInjector<BaseMvpLazyFragment<P>> {
  /**
   * Provider given at construction and reused for each injectMembers call.
   */
  private final Provider<P> pProvider;

  public BaseMvpLazyFragment_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  public static <P extends IPresent> MembersInjector<BaseMvpLazyFragment<P>> create(
      Provider<P> pProvider) {
    // Factory equivalent to calling the constructor.
    return new BaseMvpLazyFragment_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseMvpLazyFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

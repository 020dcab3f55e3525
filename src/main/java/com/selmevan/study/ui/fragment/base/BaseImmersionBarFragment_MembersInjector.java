/*
 * Injects the presenter into a BaseImmersionBarFragment by handing the instance and its presenter
 * Provider to XLazyFragment_MembersInjector.injectP. It sets no fields of its own.
 */
package com.selmevan.study.ui.fragment.base;

import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseImmersionBarFragment_MembersInjector<P extends IPresent>
    implements MembersInjector<BaseImmersionBarFragment<P>> {
  private final Provider<P> pProvider;

  public BaseImmersionBarFragment_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  /**
   * Static factory that returns a new injector bound to the given provider.
   */
  public static <P extends IPresent> MembersInjector<BaseImmersionBarFragment<P>> create(
      Provider<P> pProvider) {
    return new BaseImmersionBarFragment_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseImmersionBarFragment<P> instance) {
    // Null instances are rejected with NullPointerException, so injectP never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

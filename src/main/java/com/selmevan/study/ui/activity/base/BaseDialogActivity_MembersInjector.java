/*
 * Supplies the presenter to a BaseDialogActivity. The constructor and the static create factory
 * only store a Provider, and injectMembers hands that provider to
 * XActivity_MembersInjector.injectP, which does the actual assignment.
 */
package com.selmevan.study.ui.activity.base;

import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogActivity_MembersInjector<P extends IPresent>
    implements MembersInjector<BaseDialogActivity<P>> {
  private final Provider<P> pProvider;

  public BaseDialogActivity_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  public static <P extends IPresent> MembersInjector<BaseDialogActivity<P>> create(
      Provider<P> pProvider) {
    return new BaseDialogActivity_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseDialogActivity<P> instance) {
    // A null target fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

/*
 * Injects a presenter of type P into any BaseActivity. The injector keeps the provider, and on
 * each injectMembers call it passes the provider and the activity to
 * XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity.base;

import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends IPresent>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresent> MembersInjector<BaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // A null activity is rejected with an explicit message before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}

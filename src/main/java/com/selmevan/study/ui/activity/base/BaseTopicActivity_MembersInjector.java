/*
 * Supplies the presenter to a BaseTopicActivity. create and the constructor only keep the
 * Provider, and injectMembers forwards it to XActivity_MembersInjector.injectP, the same path used
 * for the other base activities.
 */
package com.selmevan.study.ui.activity.base;

import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTopicActivity_MembersInjector<P extends IPresent>
    implements MembersInjector<BaseTopicActivity<P>> {
  private final Provider<P> pProvider;

  public BaseTopicActivity_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  public static <P extends IPresent> MembersInjector<BaseTopicActivity<P>> create(
      Provider<P> pProvider) {
    return new BaseTopicActivity_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseTopicActivity<P> instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

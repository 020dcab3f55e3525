/*
 * Injects the presenter into an IntroductionActivity under Dagger's MembersInjector contract. The
 * constructor, or create, stores the presenter provider. injectMembers rejects a null activity and
 * then passes that provider to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.IntroductionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionActivity_MembersInjector
        implements MembersInjector<IntroductionActivity> {
  private final Provider<IntroductionPresenterImpl> pProvider;

  public IntroductionActivity_MembersInjector(Provider<IntroductionPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<IntroductionActivity> create(
      Provider<IntroductionPresenterImpl> pProvider) {
    return new IntroductionActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(IntroductionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

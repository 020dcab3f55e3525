/*
 * Injects a BrainTrainWebViewActivity's presenter through Dagger. create wraps the presenter
 * provider, and injectMembers passes the activity and that provider to
 * XActivity_MembersInjector.injectP, rejecting a null activity with NullPointerException. Every
 * injection uses the provider the injector was built with.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.BrainTrainWebViewPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrainTrainWebViewActivity_MembersInjector implements MembersInjector<BrainTrainWebViewActivity> {
  private final Provider<BrainTrainWebViewPresenterImpl> pProvider;

  public BrainTrainWebViewActivity_MembersInjector(
      Provider<BrainTrainWebViewPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<BrainTrainWebViewActivity> create(
      Provider<BrainTrainWebViewPresenterImpl> pProvider) {
    return new BrainTrainWebViewActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(BrainTrainWebViewActivity instance) {
    // The explicit check gives a clear message before injectP ever sees the activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

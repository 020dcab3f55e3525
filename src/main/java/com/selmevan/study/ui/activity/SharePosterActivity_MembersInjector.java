/*
 * Injects the presenter into SharePosterActivity for Dagger. injectMembers rejects a null activity
 * with a NullPointerException; otherwise it passes the presenter provider to
 * XActivity_MembersInjector.injectP, which sets the activity's SharePosterPresenterImpl.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SharePosterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePosterActivity_MembersInjector implements MembersInjector<SharePosterActivity> {
  /**
   * Source of the presenter instance, handed unchanged to injectP.
   */
  private final Provider<SharePosterPresenterImpl> pProvider;

  public SharePosterActivity_MembersInjector(Provider<SharePosterPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SharePosterActivity> create(
      Provider<SharePosterPresenterImpl> pProvider) {
    return new SharePosterActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SharePosterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

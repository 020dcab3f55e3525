/*
 * Fills CourseDetailsActivity's presenter from a provider through the shared XActivity injector;
 * no other field is injected.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CourseDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsActivity_MembersInjector implements MembersInjector<CourseDetailsActivity> {
  private final Provider<CourseDetailsPresenterImpl> pProvider;

  public CourseDetailsActivity_MembersInjector(Provider<CourseDetailsPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<CourseDetailsActivity> create(
      Provider<CourseDetailsPresenterImpl> pProvider) {
    return new CourseDetailsActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    // A null target fails with an explicit NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

/*
 * Dagger members injector for SelectDirectClassesActivity, holding a Provider of
 * SelectDirectClassesImpl. injectMembers rejects a null activity with NullPointerException, then
 * hands the activity and the provider to XActivity_MembersInjector.injectP to inject its
 * presenter. The provider itself is kept, not a value from it, so each injection goes back to it.
 * create only wraps the constructor.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SelectDirectClassesImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDirectClassesActivity_MembersInjector implements MembersInjector<SelectDirectClassesActivity> {
  private final Provider<SelectDirectClassesImpl> pProvider;

  public SelectDirectClassesActivity_MembersInjector(Provider<SelectDirectClassesImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SelectDirectClassesActivity> create(Provider<SelectDirectClassesImpl> pProvider) {
    return new SelectDirectClassesActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SelectDirectClassesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

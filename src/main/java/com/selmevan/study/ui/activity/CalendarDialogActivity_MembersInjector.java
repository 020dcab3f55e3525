/*
 * Injects the presenter into a CalendarDialogActivity by passing the presenter provider, taken in
 * the constructor or through create, to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CalendarDialogPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarDialogActivity_MembersInjector implements MembersInjector<CalendarDialogActivity> {
  private final Provider<CalendarDialogPresenterImpl> pProvider;

  public CalendarDialogActivity_MembersInjector(Provider<CalendarDialogPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<CalendarDialogActivity> create(
      Provider<CalendarDialogPresenterImpl> pProvider) {
    return new CalendarDialogActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(CalendarDialogActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

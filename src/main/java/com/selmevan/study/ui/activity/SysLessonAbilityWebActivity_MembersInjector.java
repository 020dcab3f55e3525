/*
 * Dagger member injector for SysLessonAbilityWebActivity: injectMembers fills the activity's
 * presenter from pProvider through XActivity_MembersInjector.injectP and rejects a null activity
 * with NullPointerException; create builds the same injector from a provider.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SysLessonAbilityWebPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysLessonAbilityWebActivity_MembersInjector implements MembersInjector<SysLessonAbilityWebActivity> {
  private final Provider<SysLessonAbilityWebPresenterImpl> pProvider;

  public SysLessonAbilityWebActivity_MembersInjector(
      Provider<SysLessonAbilityWebPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<SysLessonAbilityWebActivity> create(
      Provider<SysLessonAbilityWebPresenterImpl> pProvider) {
    return new SysLessonAbilityWebActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(SysLessonAbilityWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

/*
 * Injects the presenter into an AddChildActivity by handing the instance and the presenter
 * provider to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AddChildPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildActivity_MembersInjector implements MembersInjector<AddChildActivity> {
  private final Provider<AddChildPresenterImpl> pProvider;

  public AddChildActivity_MembersInjector(Provider<AddChildPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<AddChildActivity> create(
      Provider<AddChildPresenterImpl> pProvider) {
    return new AddChildActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AddChildActivity instance) {
    // Rejects a null activity with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

/*
 * Dagger members injector for AgentApplyActivity. It rejects a null instance and injects only the
 * presenter.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AgentApplyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentApplyActivity_MembersInjector implements MembersInjector<AgentApplyActivity> {
  private final Provider<AgentApplyPresenterImpl> pProvider;

  public AgentApplyActivity_MembersInjector(Provider<AgentApplyPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AgentApplyActivity> create(
      Provider<AgentApplyPresenterImpl> pProvider) {
    return new AgentApplyActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AgentApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base activity's injector, which owns that field.
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

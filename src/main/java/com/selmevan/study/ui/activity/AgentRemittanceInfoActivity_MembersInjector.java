/*
 * Supplies AgentRemittanceInfoActivity with its presenter. create wraps the given provider, and
 * injectMembers passes the activity and that provider to XActivity_MembersInjector.injectP, which
 * performs the assignment.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AgentRemittanceInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentRemittanceInfoActivity_MembersInjector
    implements MembersInjector<AgentRemittanceInfoActivity> {
  private final Provider<AgentRemittanceInfoPresenterImpl> pProvider;

  public AgentRemittanceInfoActivity_MembersInjector(
      Provider<AgentRemittanceInfoPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AgentRemittanceInfoActivity> create(
      Provider<AgentRemittanceInfoPresenterImpl> pProvider) {
    return new AgentRemittanceInfoActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AgentRemittanceInfoActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

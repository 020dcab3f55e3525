/*
 * Supplies AgentIntroduceActivity with its presenter. create wraps the given provider, and
 * injectMembers passes the activity and that provider to XActivity_MembersInjector.injectP, which
 * does the actual assignment.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AgentIntroducePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentIntroduceActivity_MembersInjector
    implements MembersInjector<AgentIntroduceActivity> {
  private final Provider<AgentIntroducePresenterImpl> pProvider;

  public AgentIntroduceActivity_MembersInjector(Provider<AgentIntroducePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AgentIntroduceActivity> create(
      Provider<AgentIntroducePresenterImpl> pProvider) {
    return new AgentIntroduceActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AgentIntroduceActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

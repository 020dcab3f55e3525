/*
 * Injects the activity's presenter from the supplied provider by handing both to the base
 * activity's injector, which assigns the field.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.AgentGenerateContractPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentGenerateContractActivity_MembersInjector implements MembersInjector<AgentGenerateContractActivity> {
  private final Provider<AgentGenerateContractPresenterImpl> presenterProvider;

  public AgentGenerateContractActivity_MembersInjector(
      Provider<AgentGenerateContractPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the constructor, so callers get a MembersInjector for this activity
   * from a presenter provider.
   */
  public static MembersInjector<AgentGenerateContractActivity> create(
      Provider<AgentGenerateContractPresenterImpl> presenterProvider) {
    return new AgentGenerateContractActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgentGenerateContractActivity instance) {
    // A null instance is rejected up front with an explicit message before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}

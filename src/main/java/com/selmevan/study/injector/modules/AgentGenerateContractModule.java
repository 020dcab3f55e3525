/*
 * Dagger module for the contract-generation activity; it keeps that activity and provides the
 * screen's presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AgentGenerateContractPresenterImpl;
import com.selmevan.study.ui.activity.AgentGenerateContractActivity;

import dagger.Provides;

@dagger.Module
public class AgentGenerateContractModule {
  private AgentGenerateContractActivity mView;

  public AgentGenerateContractModule(AgentGenerateContractActivity view) {
    mView = view;
  }

  /**
   * Makes a new presenter on every call; how long one is shared is set by the PerActivity
   * annotation.
   */
  @PerActivity
  @Provides
  public AgentGenerateContractPresenterImpl provideAgentGenerateContractPresenterImpl() {
    return new AgentGenerateContractPresenterImpl();
  }
}

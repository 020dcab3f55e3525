/*
 * Dagger module for the agent-center cash fragment, supplying its presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentCenterCashFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment;

import dagger.Provides;

@dagger.Module
public class AgentCenterCashFragmentModule {

  private AgentCenterCashFragment mView;

  public AgentCenterCashFragmentModule(AgentCenterCashFragment view) {
  }

  /**
   * This binding is unscoped, so Dagger runs it for every injection request and each request gets
   * a separate new presenter.
   */
  @Provides
  public AgentCenterCashFragmentPresenterImpl provideAgentCenterCashFragmentPresenterImpl() {
    return new AgentCenterCashFragmentPresenterImpl();
  }

}

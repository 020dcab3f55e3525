/*
 * Dagger module for the agent-center tab fragment, providing its presenter and a B2BTabAdapter,
 * each built new on every request.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentCenterTabFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.B2BTabAdapter;
import com.selmevan.study.ui.fragment.component.AgentCenterTabFragment;

import dagger.Provides;

@dagger.Module
public class AgentCenterTabFragmentModule {
  private AgentCenterTabFragment mView;

  public AgentCenterTabFragmentModule(AgentCenterTabFragment view) {
  }

  @Provides
  public AgentCenterTabFragmentPresenterImpl provideAgentCenterTabFragmentPresenterImpl() {
    return new AgentCenterTabFragmentPresenterImpl();
  }

  /**
   * Like the presenter binding, this one is unscoped: two injections of B2BTabAdapter get two
   * separate adapters.
   */
  @Provides
  public B2BTabAdapter provideB2BTabAdapter() {
    return new B2BTabAdapter();
  }
}

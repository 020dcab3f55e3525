/*
 * Dagger module for the agent-center fragment, supplying its presenter and four account-center
 * list adapters, each through its own no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentCenterFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterAgentInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterSysInviteAdapter;
import com.selmevan.study.ui.fragment.AgentCenterFragment;

import dagger.Provides;

@dagger.Module
public class AgentCenterFragmentModule {

  private AgentCenterFragment mView;

  public AgentCenterFragmentModule(AgentCenterFragment view) {
  }

  /**
   * None of these provide methods carries a scope annotation, so Dagger calls them per injection
   * request and each request gets a new object.
   */
  @Provides
  public AgentCenterFragmentPresenterImpl provideAgentCenterFragmentPresenterImpl() {
    return new AgentCenterFragmentPresenterImpl();
  }

  /**
   * Each adapter binding has no inputs; a second injection of the same adapter type gets a
   * separate instance, not a shared one.
   */
  @Provides
  public AccountCenterExpAdapter provideAccountCenterExpAdapter() {
    return new AccountCenterExpAdapter();
  }

  @Provides
  public AccountCenterExpInviteAdapter provideAccountCenterExpInviteAdapter() {
    return new AccountCenterExpInviteAdapter();
  }

  @Provides
  public AccountCenterSysInviteAdapter provideAccountCenterSysInviteAdapter() {
    return new AccountCenterSysInviteAdapter();
  }

  @Provides
  public AccountCenterAgentInviteAdapter provideAccountCenterAgentInviteAdapter() {
    return new AccountCenterAgentInviteAdapter();
  }

}

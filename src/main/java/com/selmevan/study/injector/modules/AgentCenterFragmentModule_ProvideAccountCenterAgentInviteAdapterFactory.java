/*
 * Supplies AccountCenterAgentInviteAdapter to Dagger by delegating to an
 * AgentCenterFragmentModule; create builds the factory around the module, and get does the lookup.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.AccountCenterAgentInviteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterFragmentModule_ProvideAccountCenterAgentInviteAdapterFactory
	implements Factory<AccountCenterAgentInviteAdapter> {
  private final AgentCenterFragmentModule module;

  public AgentCenterFragmentModule_ProvideAccountCenterAgentInviteAdapterFactory(
	  AgentCenterFragmentModule module) {
	this.module = module;
  }

  @Override
  public AccountCenterAgentInviteAdapter get() {
	// The module method constructs a new adapter on every call, so each get yields a separate
	// instance; a null result would throw here.
	return Preconditions.checkNotNull(
		module.provideAccountCenterAgentInviteAdapter(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountCenterAgentInviteAdapter> create(AgentCenterFragmentModule module) {
	return new AgentCenterFragmentModule_ProvideAccountCenterAgentInviteAdapterFactory(module);
  }
}

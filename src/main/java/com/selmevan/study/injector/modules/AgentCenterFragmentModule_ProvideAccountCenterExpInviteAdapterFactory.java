/*
 * Lets Dagger request AccountCenterExpInviteAdapter instances: the factory keeps the
 * AgentCenterFragmentModule given to create and forwards every get to it.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.AccountCenterExpInviteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterFragmentModule_ProvideAccountCenterExpInviteAdapterFactory
	implements Factory<AccountCenterExpInviteAdapter> {
  private final AgentCenterFragmentModule module;

  public AgentCenterFragmentModule_ProvideAccountCenterExpInviteAdapterFactory(
	  AgentCenterFragmentModule module) {
	this.module = module;
  }

  @Override
  public AccountCenterExpInviteAdapter get() {
	// Nothing is cached, so two gets give two adapters; checkNotNull throws a NullPointerException
	// if the module returns null.
	return Preconditions.checkNotNull(
		module.provideAccountCenterExpInviteAdapter(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountCenterExpInviteAdapter> create(AgentCenterFragmentModule module) {
	return new AgentCenterFragmentModule_ProvideAccountCenterExpInviteAdapterFactory(module);
  }
}

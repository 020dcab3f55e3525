/*
 * Forwards Dagger's requests for AccountCenterSysInviteAdapter to the AgentCenterFragmentModule
 * held since construction, and checks the result for null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.AccountCenterSysInviteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterFragmentModule_ProvideAccountCenterSysInviteAdapterFactory
	implements Factory<AccountCenterSysInviteAdapter> {
  /**
   * Because the field is final, a factory stays tied to one module instance for its whole
   * lifetime.
   */
  private final AgentCenterFragmentModule module;

  public AgentCenterFragmentModule_ProvideAccountCenterSysInviteAdapterFactory(
	  AgentCenterFragmentModule module) {
	this.module = module;
  }

  @Override
  public AccountCenterSysInviteAdapter get() {
	// Each call builds a new adapter in the module; a null result fails here with a
	// NullPointerException.
	return Preconditions.checkNotNull(
		module.provideAccountCenterSysInviteAdapter(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountCenterSysInviteAdapter> create(AgentCenterFragmentModule module) {
	return new AgentCenterFragmentModule_ProvideAccountCenterSysInviteAdapterFactory(module);
  }
}

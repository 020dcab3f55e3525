/*
 * Turns AgentCenterFragmentModule.provideAccountCenterExpAdapter into something Dagger can call
 * through get; create is the way to build one from a module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.AccountCenterExpAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterFragmentModule_ProvideAccountCenterExpAdapterFactory
	implements Factory<AccountCenterExpAdapter> {
  private final AgentCenterFragmentModule module;

  public AgentCenterFragmentModule_ProvideAccountCenterExpAdapterFactory(
	  AgentCenterFragmentModule module) {
	this.module = module;
  }

  @Override
  public AccountCenterExpAdapter get() {
	// Returns a fresh adapter per call, since the module builds one each time; null is rejected
	// with this message.
	return Preconditions.checkNotNull(
		module.provideAccountCenterExpAdapter(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountCenterExpAdapter> create(AgentCenterFragmentModule module) {
	return new AgentCenterFragmentModule_ProvideAccountCenterExpAdapterFactory(module);
  }
}

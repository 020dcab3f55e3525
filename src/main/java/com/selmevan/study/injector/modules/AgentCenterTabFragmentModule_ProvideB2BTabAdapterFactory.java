/*
 * Supplies B2BTabAdapter to Dagger by forwarding each get to the AgentCenterTabFragmentModule
 * passed to create.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.B2BTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterTabFragmentModule_ProvideB2BTabAdapterFactory
	implements Factory<B2BTabAdapter> {
  private final AgentCenterTabFragmentModule module;

  public AgentCenterTabFragmentModule_ProvideB2BTabAdapterFactory(
	  AgentCenterTabFragmentModule module) {
	this.module = module;
  }

  @Override
  public B2BTabAdapter get() {
	// The module builds a new adapter per call, so gets never share one; a null result throws with
	// this message.
	return Preconditions.checkNotNull(
		module.provideB2BTabAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<B2BTabAdapter> create(AgentCenterTabFragmentModule module) {
	return new AgentCenterTabFragmentModule_ProvideB2BTabAdapterFactory(module);
  }
}

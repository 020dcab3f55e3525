/*
 * Wraps an AgentCenterCashFragmentModule as a Dagger Factory: create takes the module, and get
 * asks it for a presenter each time and refuses null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentCenterCashFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterCashFragmentModule_ProvideAgentCenterCashFragmentPresenterImplFactory
	implements Factory<AgentCenterCashFragmentPresenterImpl> {
  private final AgentCenterCashFragmentModule module;

  public AgentCenterCashFragmentModule_ProvideAgentCenterCashFragmentPresenterImplFactory(
	  AgentCenterCashFragmentModule module) {
	this.module = module;
  }

  @Override
  public AgentCenterCashFragmentPresenterImpl get() {
	// The module's provide method is unscoped and builds a new object, so every get here returns a
	// distinct presenter.
	return Preconditions.checkNotNull(
		module.provideAgentCenterCashFragmentPresenterImpl(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentCenterCashFragmentPresenterImpl> create(
	  AgentCenterCashFragmentModule module) {
	return new AgentCenterCashFragmentModule_ProvideAgentCenterCashFragmentPresenterImplFactory(
		module);
  }
}

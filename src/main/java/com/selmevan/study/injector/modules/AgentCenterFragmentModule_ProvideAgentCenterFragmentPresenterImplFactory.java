/*
 * Gives Dagger a Factory for AgentCenterFragmentPresenterImpl backed by an
 * AgentCenterFragmentModule; create builds the factory, and get produces presenters.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentCenterFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterFragmentModule_ProvideAgentCenterFragmentPresenterImplFactory
	implements Factory<AgentCenterFragmentPresenterImpl> {
  private final AgentCenterFragmentModule module;

  public AgentCenterFragmentModule_ProvideAgentCenterFragmentPresenterImplFactory(
	  AgentCenterFragmentModule module) {
	this.module = module;
  }

  @Override
  public AgentCenterFragmentPresenterImpl get() {
	// The module's provide method is unscoped and calls the presenter's constructor, so every get
	// returns a new presenter; null is rejected with this message.
	return Preconditions.checkNotNull(
		module.provideAgentCenterFragmentPresenterImpl(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentCenterFragmentPresenterImpl> create(AgentCenterFragmentModule module) {
	return new AgentCenterFragmentModule_ProvideAgentCenterFragmentPresenterImplFactory(module);
  }
}

/*
 * Wraps an AgentRemittanceInfoModule as a Dagger Factory, so that get yields the module's
 * presenter after a null check.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentRemittanceInfoPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentRemittanceInfoModule_ProvideAgentRemittanceInfoPresenterImplFactory
	implements Factory<AgentRemittanceInfoPresenterImpl> {
  private final AgentRemittanceInfoModule module;

  public AgentRemittanceInfoModule_ProvideAgentRemittanceInfoPresenterImplFactory(
	  AgentRemittanceInfoModule module) {
	this.module = module;
  }

  @Override
  public AgentRemittanceInfoPresenterImpl get() {
	// Every get calls the module again, which builds a new presenter; no result is held here, and
	// null throws a NullPointerException.
	return Preconditions.checkNotNull(
		module.provideAgentRemittanceInfoPresenterImpl(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentRemittanceInfoPresenterImpl> create(
	  AgentRemittanceInfoModule module) {
	return new AgentRemittanceInfoModule_ProvideAgentRemittanceInfoPresenterImplFactory(module);
  }
}

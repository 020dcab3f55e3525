/*
 * Adapts AgentGenerateContractModule to Dagger's Factory: create binds the factory to a module,
 * and get asks that module for a presenter each time.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentGenerateContractPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentGenerateContractModule_ProvideAgentGenerateContractPresenterImplFactory
	implements Factory<AgentGenerateContractPresenterImpl> {
  private final AgentGenerateContractModule module;

  public AgentGenerateContractModule_ProvideAgentGenerateContractPresenterImplFactory(
	  AgentGenerateContractModule module) {
	this.module = module;
  }

  @Override
  public AgentGenerateContractPresenterImpl get() {
	// The factory itself never reuses a result; checkNotNull turns a null from the module into a
	// NullPointerException with this message.
	return Preconditions.checkNotNull(
		module.provideAgentGenerateContractPresenterImpl(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentGenerateContractPresenterImpl> create(
	  AgentGenerateContractModule module) {
	return new AgentGenerateContractModule_ProvideAgentGenerateContractPresenterImplFactory(module);
  }
}

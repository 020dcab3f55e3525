/*
 * Lets Dagger obtain AgentApplyPresenterImpl through an AgentApplyModule: create builds the
 * factory around the module, and get delegates to its provide method.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentApplyPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentApplyModule_ProvideAgentApplyPresenterImplFactory
	implements Factory<AgentApplyPresenterImpl> {
  private final AgentApplyModule module;

  public AgentApplyModule_ProvideAgentApplyPresenterImplFactory(AgentApplyModule module) {
	this.module = module;
  }

  @Override
  public AgentApplyPresenterImpl get() {
	// Each call reaches the module again; checkNotNull turns a null return into a
	// NullPointerException.
	return Preconditions.checkNotNull(
		module.provideAgentApplyPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentApplyPresenterImpl> create(AgentApplyModule module) {
	return new AgentApplyModule_ProvideAgentApplyPresenterImplFactory(module);
  }
}

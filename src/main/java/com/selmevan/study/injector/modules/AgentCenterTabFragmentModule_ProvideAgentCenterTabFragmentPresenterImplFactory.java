/*
 * Exposes AgentCenterTabFragmentModule's presenter binding through Dagger's Factory interface:
 * create stores the module, and get calls its provide method and checks the result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentCenterTabFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCenterTabFragmentModule_ProvideAgentCenterTabFragmentPresenterImplFactory
	implements Factory<AgentCenterTabFragmentPresenterImpl> {
  private final AgentCenterTabFragmentModule module;

  public AgentCenterTabFragmentModule_ProvideAgentCenterTabFragmentPresenterImplFactory(
	  AgentCenterTabFragmentModule module) {
	this.module = module;
  }

  @Override
  public AgentCenterTabFragmentPresenterImpl get() {
	// There is no caching here and none in the unscoped module method, so each call yields a new
	// presenter; a null return throws a NullPointerException.
	return Preconditions.checkNotNull(
		module.provideAgentCenterTabFragmentPresenterImpl(),
		"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentCenterTabFragmentPresenterImpl> create(
	  AgentCenterTabFragmentModule module) {
	return new AgentCenterTabFragmentModule_ProvideAgentCenterTabFragmentPresenterImplFactory(
		module);
  }
}

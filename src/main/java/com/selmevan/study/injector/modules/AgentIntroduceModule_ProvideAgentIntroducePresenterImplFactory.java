/*
 * Makes AgentIntroducePresenterImpl available to Dagger through an AgentIntroduceModule kept from
 * create; get forwards to the module's provide method.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AgentIntroducePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentIntroduceModule_ProvideAgentIntroducePresenterImplFactory
	implements Factory<AgentIntroducePresenterImpl> {
  /**
   * Set once by the constructor; every get goes to this module.
   */
  private final AgentIntroduceModule module;

  public AgentIntroduceModule_ProvideAgentIntroducePresenterImplFactory(AgentIntroduceModule module) {
	this.module = module;
  }

  @Override
  public AgentIntroducePresenterImpl get() {
	// Each get calls the module anew; a null result fails with a NullPointerException carrying
	// this message.
	return Preconditions.checkNotNull(
		module.provideAgentIntroducePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentIntroducePresenterImpl> create(AgentIntroduceModule module) {
	return new AgentIntroduceModule_ProvideAgentIntroducePresenterImplFactory(module);
  }
}

/*
 * Dagger component that injects AgentGenerateContractActivity, built from
 * AgentGenerateContractModule and an ApplicationComponent; @PerActivity bindings are reused within
 * one built instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AgentGenerateContractModule;
import com.selmevan.study.ui.activity.AgentGenerateContractActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AgentGenerateContractModule.class)
public interface AgentGenerateContractComponent {
  void inject(AgentGenerateContractActivity agentGenerateContractActivity);
}

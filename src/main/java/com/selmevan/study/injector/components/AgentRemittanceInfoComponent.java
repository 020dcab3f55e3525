/*
 * Injects AgentRemittanceInfoActivity, combining AgentRemittanceInfoModule with a required
 * ApplicationComponent; any @PerActivity binding is created once per component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AgentRemittanceInfoModule;
import com.selmevan.study.ui.activity.AgentRemittanceInfoActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AgentRemittanceInfoModule.class)
public interface AgentRemittanceInfoComponent {
  void inject(AgentRemittanceInfoActivity agentRemittanceInfoActivity);
}

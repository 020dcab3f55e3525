/*
 * Injects AgentApplyActivity from AgentApplyModule plus an ApplicationComponent; each built
 * component keeps a single copy of every @PerActivity object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AgentApplyModule;
import com.selmevan.study.ui.activity.AgentApplyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AgentApplyModule.class)
public interface AgentApplyComponent {
  void inject(AgentApplyActivity agentApplyActivity);
}

/*
 * Fills the @Inject members of AgentIntroduceActivity from AgentIntroduceModule plus an
 * ApplicationComponent; each built component holds one copy of every @PerActivity object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AgentIntroduceModule;
import com.selmevan.study.ui.activity.AgentIntroduceActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AgentIntroduceModule.class)
public interface AgentIntroduceComponent {
  void inject(AgentIntroduceActivity agentIntroduceActivity);
}

/*
 * Builds the AgentCenterTabFragment graph from AgentCenterTabFragmentModule and an
 * ApplicationComponent dependency; each built component creates @PerFragment bindings once.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.AgentCenterTabFragmentModule;
import com.selmevan.study.ui.fragment.component.AgentCenterTabFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = AgentCenterTabFragmentModule.class)
public interface AgentCenterTabFragmentComponent {
  void inject(AgentCenterTabFragment agentCenterTabFragment);
}

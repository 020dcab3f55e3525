/*
 * Injects AgentCenterFragment using AgentCenterFragmentModule and an ApplicationComponent; objects
 * scoped @PerFragment live as long as the component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.AgentCenterFragmentModule;
import com.selmevan.study.ui.fragment.AgentCenterFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = AgentCenterFragmentModule.class)
public interface AgentCenterFragmentComponent {
  void inject(AgentCenterFragment agentCenterFragment);
}

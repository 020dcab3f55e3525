/*
 * Dagger graph that fills AgentCenterCashFragment, combining AgentCenterCashFragmentModule with a
 * required ApplicationComponent; @PerFragment bindings are shared within one built instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.AgentCenterCashFragmentModule;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = AgentCenterCashFragmentModule.class)
public interface AgentCenterCashFragmentComponent {
  void inject(AgentCenterCashFragment agentCenterCashFragment);
}

/*
 * Dagger graph for AddWeChatFragment: it combines AddWeChatFragmentModule with an
 * ApplicationComponent, and keeps one copy of each @PerFragment binding per instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.AddWeChatFragmentModule;
import com.selmevan.study.ui.fragment.component.AddWeChatFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = AddWeChatFragmentModule.class)
public interface AddWeChatFragmentComponent {
  void inject(AddWeChatFragment addWeChatFragment);
}

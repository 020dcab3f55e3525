/*
 * Declares a PerFragment Dagger component that injects MeFragment from MeModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.MeModule;
import com.selmevan.study.ui.fragment.home.MeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = MeModule.class)
public interface MeComponent {
  void inject(MeFragment meFragment);
}

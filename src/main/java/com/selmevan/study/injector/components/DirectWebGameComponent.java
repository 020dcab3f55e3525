/*
 * Declares a per-fragment scoped component for the direct web-game fragment, combining
 * ApplicationComponent with DirectWebGameModule; inject() fills that fragment's fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.DirectWebGameModule;
import com.selmevan.study.ui.fragment.DirectWebGameFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = DirectWebGameModule.class)
public interface DirectWebGameComponent {
  void inject(DirectWebGameFragment directWebGameFragment);
}

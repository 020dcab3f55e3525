/*
 * Declares a per-fragment component for the home find-tab fragment, using ApplicationComponent
 * with FindTabModule; inject() fills its fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.FindTabModule;
import com.selmevan.study.ui.fragment.home.FindTabFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FindTabModule.class)
public interface FindTabComponent {
  void inject(FindTabFragment fragment);
}

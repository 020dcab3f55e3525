/*
 * Declares a per-fragment component for the find fragment, using ApplicationComponent with
 * FindModule; inject() fills the fragment's fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.FindModule;
import com.selmevan.study.ui.fragment.FindFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FindModule.class)
public interface FindComponent {
  void inject(FindFragment fragment);
}

/*
 * Declares a component annotated PerFragment that injects FindWebActivity, using
 * ApplicationComponent with FindWebModule to fill its fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.FindWebModule;
import com.selmevan.study.ui.activity.FindWebActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FindWebModule.class)
public interface FindWebComponent {
  void inject(FindWebActivity fragment);
}

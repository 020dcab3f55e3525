/*
 * Declares a per-activity scoped component for the initiate-drop activity, drawing on
 * ApplicationComponent and InitiateDropModule; inject() fills its fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.InitiateDropModule;
import com.selmevan.study.ui.activity.InitiateDropActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = InitiateDropModule.class)
public interface InitiateDropComponent {
  void inject(InitiateDropActivity activity);
}

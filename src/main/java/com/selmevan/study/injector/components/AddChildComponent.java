/*
 * Builds the AddChildActivity graph from AddChildModule and an ApplicationComponent; @PerActivity
 * objects are created once per component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AddChildModule;
import com.selmevan.study.ui.activity.AddChildActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AddChildModule.class)
public interface AddChildComponent {
  void inject(AddChildActivity activity);
}

/*
 * Declares a per-activity component for the drop activity, using ApplicationComponent and
 * DropModule; inject() fills the activity's fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.DropModule;
import com.selmevan.study.ui.activity.DropActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = DropModule.class)
public interface DropComponent {
  void inject(DropActivity activity);
}

/*
 * Declares a per-activity scoped component for the fill-number activity, drawing on
 * ApplicationComponent and FillNumberModule; inject() fills its fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.FillNumberModule;
import com.selmevan.study.ui.activity.FillNumberActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = FillNumberModule.class)
public interface FillNumberComponent {
  void inject(FillNumberActivity fillNumberActivity);
}

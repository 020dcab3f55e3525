/*
 * Dagger component that injects ShulteReportActivity from ShulteReportModule plus the bindings its
 * ApplicationComponent dependency exposes.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ShulteReportModule;
import com.selmevan.study.ui.activity.ShulteReportActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ShulteReportModule.class)
public interface ShulteReportComponent {
  void inject(ShulteReportActivity shulteReportActivity);
}

/*
 * Declares a per-activity scoped component for the distribution activity, drawing on
 * ApplicationComponent and DistributionModule; inject() fills its fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.DistributionModule;
import com.selmevan.study.ui.activity.DistributionActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = DistributionModule.class)
public interface DistributionComponent {
  void inject(DistributionActivity distributionActivity);
}

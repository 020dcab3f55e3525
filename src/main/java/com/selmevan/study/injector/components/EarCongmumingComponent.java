/*
 * Declares a per-activity scoped component for EarCongmumingActivity, drawing on
 * ApplicationComponent and EarCongmumingModule; inject() supplies the activity's dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.EarCongmumingModule;
import com.selmevan.study.ui.activity.EarCongmumingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = EarCongmumingModule.class)
public interface EarCongmumingComponent {
  void inject(EarCongmumingActivity earCongmumingActivity);
}

/*
 * Declares a PerActivity Dagger component that injects IntroductionActivity from
 * IntroductionModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.IntroductionModule;
import com.selmevan.study.ui.activity.IntroductionActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = IntroductionModule.class)
public interface IntroductionComponent {
  void inject(IntroductionActivity activity);
}

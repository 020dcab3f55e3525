/*
 * Dagger component for WebGameActivity, whose WebGamePresenterImpl is made at most once per
 * component instance by WebGameModule.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.WebGameModule;
import com.selmevan.study.ui.activity.WebGameActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = WebGameModule.class)
public interface WebGameComponent {
  /**
   * Injects the activity; call it before the injected members are used.
   */
  void inject(WebGameActivity webGameActivity);
}

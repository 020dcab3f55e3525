/*
 * Dagger component injecting WebGameOfflineActivity, with at most one WebGameOfflinePresenterImpl
 * per component instance from WebGameOfflineModule.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.WebGameOfflineModule;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = WebGameOfflineModule.class)
public interface WebGameOfflineComponent {
  /**
   * Call it before the activity reads its injected members.
   */
  void inject(WebGameOfflineActivity webGameOfflineActivity);
}

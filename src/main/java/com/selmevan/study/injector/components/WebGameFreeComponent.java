/*
 * Dagger component for WebGameFreeActivity; WebGameFreeModule's @PerActivity presenter is created
 * at most once per component and reused after that.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.WebGameFreeModule;
import com.selmevan.study.ui.activity.WebGameFreeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = WebGameFreeModule.class)
public interface WebGameFreeComponent {
  void inject(WebGameFreeActivity webGameFreeActivity);
}

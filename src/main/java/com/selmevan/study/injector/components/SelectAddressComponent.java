/*
 * Declares a PerActivity Dagger component that injects SelectAddressActivity from
 * SelectAddressModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SelectAddressModule;
import com.selmevan.study.ui.activity.SelectAddressActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SelectAddressModule.class)
public interface SelectAddressComponent {
  void inject(SelectAddressActivity activity);
}

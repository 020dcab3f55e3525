/*
 * Injects AddOrEditAddressActivity using AddOrEditAddressModule and a required
 * ApplicationComponent; objects scoped @PerActivity are reused within one built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AddOrEditAddressModule;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AddOrEditAddressModule.class)
public interface AddOrEditAddressComponent {
  void inject(AddOrEditAddressActivity activity);
}

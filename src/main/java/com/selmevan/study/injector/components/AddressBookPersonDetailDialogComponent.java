/*
 * Dagger component for AddressBookPersonDetailDialogActivity, built with
 * AddressBookPersonDetailDialogModule and an ApplicationComponent instance; any binding scoped
 * @PerActivity is created once and shared within that component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AddressBookPersonDetailDialogModule;
import com.selmevan.study.ui.activity.AddressBookPersonDetailDialogActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AddressBookPersonDetailDialogModule.class)
public interface AddressBookPersonDetailDialogComponent {
  void inject(AddressBookPersonDetailDialogActivity addressBookPersonDetailDialogActivity);
}

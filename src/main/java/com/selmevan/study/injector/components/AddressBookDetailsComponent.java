/*
 * Injects AddressBookDetailsActivity, combining AddressBookDetailsModule with an
 * ApplicationComponent dependency; each built instance keeps its own single copy of @PerActivity
 * objects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AddressBookDetailsModule;
import com.selmevan.study.ui.activity.AddressBookDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AddressBookDetailsModule.class)
public interface AddressBookDetailsComponent {
  void inject(AddressBookDetailsActivity addressBookDetailsActivity);
}

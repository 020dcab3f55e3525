/*
 * Fills the injected members of AddressBookActivity from AddressBookModule and an
 * ApplicationComponent; @PerActivity bindings are created once per built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AddressBookModule;
import com.selmevan.study.ui.activity.AddressBookActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AddressBookModule.class)
public interface AddressBookComponent {
  void inject(AddressBookActivity addressBookActivity);
}

/*
 * Declares the PerActivity Dagger component for LoginActivity, built from LoginModule with
 * ApplicationComponent as a dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.LoginModule;
import com.selmevan.study.ui.activity.LoginActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LoginModule.class)
public interface LoginComponent {
  void inject(LoginActivity activity);
}

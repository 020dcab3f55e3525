/*
 * Dagger graph for AccountCenterActivity, built from AccountCenterModule plus an
 * ApplicationComponent; each built instance holds its own @PerActivity objects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AccountCenterModule;
import com.selmevan.study.ui.activity.AccountCenterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AccountCenterModule.class)
public interface AccountCenterComponent {
  void inject(AccountCenterActivity activity);
}

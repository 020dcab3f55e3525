/*
 * Dagger component that injects AccountWithdrawActivity; it must be given an ApplicationComponent,
 * and its @PerActivity bindings live as long as the component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AccountWithdrawModule;
import com.selmevan.study.ui.activity.AccountWithdrawActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AccountWithdrawModule.class)
public interface AccountWithdrawComponent {
  void inject(AccountWithdrawActivity activity);
}

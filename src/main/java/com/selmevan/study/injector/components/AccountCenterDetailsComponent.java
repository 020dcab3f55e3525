/*
 * Fills the @Inject members of AccountCenterDetailsActivity, using AccountCenterDetailsModule
 * together with an ApplicationComponent; @PerActivity bindings are shared within one built
 * component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.AccountCenterDetailsModule;
import com.selmevan.study.ui.activity.AccountCenterDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = AccountCenterDetailsModule.class)
public interface AccountCenterDetailsComponent {
  void inject(AccountCenterDetailsActivity activity);
}

/*
 * Injects AccountCenterInviteFragment from AccountCenterInviteModule and an ApplicationComponent
 * instance; each built component keeps a single copy of every @PerFragment binding.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.AccountCenterInviteModule;
import com.selmevan.study.ui.fragment.AccountCenterInviteFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = AccountCenterInviteModule.class)
public interface AccountCenterInviteComponent {
  void inject(AccountCenterInviteFragment fragment);
}

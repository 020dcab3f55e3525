/*
 * Dagger graph that injects AccountCenterCashRecordFragment, combining
 * AccountCenterCashRecordModule with an ApplicationComponent dependency; @PerFragment bindings are
 * kept once per built instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.AccountCenterCashRecordModule;
import com.selmevan.study.ui.fragment.AccountCenterCashRecordFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = AccountCenterCashRecordModule.class)
public interface AccountCenterCashRecordComponent {
  void inject(AccountCenterCashRecordFragment fragment);
}

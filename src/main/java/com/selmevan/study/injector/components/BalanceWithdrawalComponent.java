/*
 * Builds the BalanceWithdrawalActivity graph from BalanceWithdrawalModule plus an
 * ApplicationComponent; @PerActivity bindings are created once for each built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.BalanceWithdrawalModule;
import com.selmevan.study.ui.activity.BalanceWithdrawalActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = BalanceWithdrawalModule.class)
public interface BalanceWithdrawalComponent {
  void inject(BalanceWithdrawalActivity balanceWithdrawalActivity);
}

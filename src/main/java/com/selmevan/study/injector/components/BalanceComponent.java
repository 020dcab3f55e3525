/*
 * Injects BalanceFragment from BalanceModule and an ApplicationComponent dependency; each built
 * instance keeps a single copy of every @PerFragment binding.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.BalanceModule;
import com.selmevan.study.ui.fragment.BalanceFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = BalanceModule.class)
public interface BalanceComponent {
  void inject(BalanceFragment balanceFragment);
}

/*
 * Declares a PerActivity Dagger component that injects CreditBuyGoodsActivity using bindings from
 * CreditBuyGoodsModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditBuyGoodsModule;
import com.selmevan.study.ui.activity.CreditBuyGoodsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CreditBuyGoodsModule.class)
public interface CreditBuyGoodsComponent {
  void inject(CreditBuyGoodsActivity activity);
}

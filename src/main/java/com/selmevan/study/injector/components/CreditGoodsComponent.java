/*
 * Per-activity Dagger component that resolves CreditGoodsActivity's dependencies from
 * CreditGoodsModule and ApplicationComponent.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditGoodsModule;
import com.selmevan.study.ui.activity.CreditGoodsActivity;

import dagger.Component;

/**
 * 商品兑换
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CreditGoodsModule.class)
public interface CreditGoodsComponent {
    /**
     * Writes those resolved dependencies into the activity's injected fields.
     */
    void inject(CreditGoodsActivity activity);
}

/*
 * Per-activity Dagger component that supplies CreditSignActivity with bindings from
 * CreditSignModule and ApplicationComponent.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditSignModule;
import com.selmevan.study.ui.activity.CreditSignActivity;

import dagger.Component;

/**
 * 我的签到
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = CreditSignModule.class)
public interface CreditSignComponent {
    /**
     * Fills the activity's injected fields from those bindings.
     */
    void inject(CreditSignActivity activity);
}

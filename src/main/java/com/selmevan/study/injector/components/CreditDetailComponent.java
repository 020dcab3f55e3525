/*
 * Activity-scoped Dagger component built on ApplicationComponent, whose CreditDetailModule
 * supplies what CreditDetailActivity receives.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditDetailModule;
import com.selmevan.study.ui.activity.CreditDetailActivity;

import dagger.Component;

/**
 * 云币明细
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CreditDetailModule.class)
public interface CreditDetailComponent {
    /**
     * Assigns the activity's injected fields, which stay unset until this method runs.
     */
    void inject(CreditDetailActivity activity);
}

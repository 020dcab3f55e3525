/*
 * Activity-scoped Dagger component that takes its bindings from ApplicationComponent and
 * CreditModule.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditModule;
import com.selmevan.study.ui.activity.CreditActivity;

import dagger.Component;

/**
 * 云币
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CreditModule.class)
public interface CreditComponent {
    /**
     * Fills the injected fields of the given CreditActivity from those bindings.
     */
    void inject(CreditActivity activity);
}

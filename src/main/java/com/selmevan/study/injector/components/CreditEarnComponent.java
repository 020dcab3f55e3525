/*
 * Per-activity Dagger component that combines ApplicationComponent with CreditEarnModule to
 * satisfy CreditEarnActivity.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditEarnModule;
import com.selmevan.study.ui.activity.CreditEarnActivity;

import dagger.Component;

/**
 * 云币赚取
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CreditEarnModule.class)
public interface CreditEarnComponent {
    /**
     * Assigns the activity's injected members from this component's graph.
     */
    void inject(CreditEarnActivity activity);
}

/*
 * Dagger component, scoped per activity, that pairs CreditDialogModule with ApplicationComponent's
 * bindings for CreditDialogActivity.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditDialogModule;
import com.selmevan.study.ui.activity.CreditDialogActivity;

import dagger.Component;

/**
 * 领取云币
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CreditDialogModule.class)
public interface CreditDialogComponent {
    /**
     * Populates the activity's injected fields from this component's bindings.
     */
    void inject(CreditDialogActivity activity);
}

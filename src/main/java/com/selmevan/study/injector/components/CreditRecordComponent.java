/*
 * Per-activity Dagger component for CreditRecordActivity, with CreditRecordModule bindings layered
 * over ApplicationComponent.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditRecordModule;
import com.selmevan.study.ui.activity.CreditRecordActivity;

import dagger.Component;

/**
 * 云币记录
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CreditRecordModule.class)
public interface CreditRecordComponent {
    /**
     * Injects the activity's annotated fields from this component.
     */
    void inject(CreditRecordActivity activity);
}

/*
 * Fragment-scoped Dagger component that injects CreditedAlreadyFragment using
 * CreditedAlreadyModule plus ApplicationComponent.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.CreditedAlreadyModule;
import com.selmevan.study.ui.fragment.CreditedAlreadyFragment;

import dagger.Component;

/**
 * 已到账
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class,modules = CreditedAlreadyModule.class)
public interface CreditedAlreadyComponent {
    /**
     * Takes a fragment rather than an activity, matching the PerFragment scope above.
     */
    void inject(CreditedAlreadyFragment fragment);
}

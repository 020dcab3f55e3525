/*
 * Fragment-scoped Dagger component that injects CreditedWaitFragment with bindings from
 * CreditedWaitModule and ApplicationComponent.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.CreditedWaitModule;
import com.selmevan.study.ui.fragment.CreditedWaitFragment;

import dagger.Component;

/**
 * 待到账
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class,modules = CreditedWaitModule.class)
public interface CreditedWaitComponent {
    /**
     * Assigns the fragment's injected fields from this component's bindings.
     */
    void inject(CreditedWaitFragment fragment);
}

/*
 * Dagger component for CreditResultActivity that draws on CreditResultModule and the bindings
 * ApplicationComponent exposes.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CreditResultModule;
import com.selmevan.study.ui.activity.CreditResultActivity;

import dagger.Component;

/**
 * Bindings scoped PerActivity are cached once per component instance.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = CreditResultModule.class)
public interface CreditResultComponent {
    void inject(CreditResultActivity activity);
}

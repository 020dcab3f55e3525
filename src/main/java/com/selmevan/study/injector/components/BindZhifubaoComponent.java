/*
 * Dagger component that injects BindZhifubaoActivity using BindZhifubaoModule and an
 * ApplicationComponent; @PerActivity objects are reused within one instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.BindZhifubaoModule;
import com.selmevan.study.ui.activity.BindZhifubaoActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = BindZhifubaoModule.class)
public interface BindZhifubaoComponent {
  void inject(BindZhifubaoActivity bindZhifubaoActivity);
}

/*
 * Declares a PerActivity Dagger component that injects SelectClassTimeDialogActivity from
 * SelectClassTimeDialogModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SelectClassTimeDialogModule;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SelectClassTimeDialogModule.class)
public interface SelectClassTimeDialogComponent {
  void inject(SelectClassTimeDialogActivity activity);
}

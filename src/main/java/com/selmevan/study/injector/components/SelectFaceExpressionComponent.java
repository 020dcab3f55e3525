/*
 * Declares a PerActivity Dagger component that injects SelectFaceExpressionActivity from
 * SelectFaceExpressionModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SelectFaceExpressionModule.class)
public interface SelectFaceExpressionComponent {
  void inject(SelectFaceExpressionActivity selectFaceExpressionActivity);
}

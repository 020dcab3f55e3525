/*
 * Dagger component, @PerFragment scoped, that injects SpecialEvaluationFragment using
 * SpecialEvaluationFragmentModule and the ApplicationComponent it depends on.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.SpecialEvaluationFragmentModule;
import com.selmevan.study.ui.fragment.SpecialEvaluationFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = SpecialEvaluationFragmentModule.class)
public interface SpecialEvaluationFragmentComponent {
  void inject(SpecialEvaluationFragment specialEvaluationFragment);
}

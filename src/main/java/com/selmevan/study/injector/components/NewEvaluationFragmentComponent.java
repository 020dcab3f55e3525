/*
 * Declares a PerFragment Dagger component that injects EvaluationNewFragment from
 * NewEvaluationFragmentModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.NewEvaluationFragmentModule;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = NewEvaluationFragmentModule.class)
public interface NewEvaluationFragmentComponent {
  void inject(EvaluationNewFragment evaluationNewFragment);
}

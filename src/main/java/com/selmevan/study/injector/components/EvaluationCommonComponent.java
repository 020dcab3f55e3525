/*
 * Declares a per-fragment scoped component for the common evaluation fragment, drawing on
 * ApplicationComponent and EvaluationCommonModule; inject() supplies its dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.EvaluationCommonModule;
import com.selmevan.study.ui.fragment.EvaluationCommonFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = EvaluationCommonModule.class)
public interface EvaluationCommonComponent {
  void inject(EvaluationCommonFragment fragment);
}

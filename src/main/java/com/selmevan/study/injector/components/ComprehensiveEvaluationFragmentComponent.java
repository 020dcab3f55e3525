/*
 * Injects ComprehensiveEvaluationFragment from ComprehensiveEvaluationFragmentModule plus an
 * ApplicationComponent dependency; each built instance keeps a single copy of every @PerFragment
 * binding.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.ComprehensiveEvaluationFragmentModule;
import com.selmevan.study.ui.fragment.ComprehensiveEvaluationFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ComprehensiveEvaluationFragmentModule.class)
public interface ComprehensiveEvaluationFragmentComponent {
  void inject(ComprehensiveEvaluationFragment comprehensiveEvaluationFragment);
}

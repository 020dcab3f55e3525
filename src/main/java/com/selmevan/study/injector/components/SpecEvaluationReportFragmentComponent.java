/*
 * Dagger component for SpecEvaluationReportFragment; @PerFragment bindings from
 * SpecEvaluationReportFragmentModule are kept once per component instance, and shared ones come
 * from ApplicationComponent.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.SpecEvaluationReportFragmentModule;
import com.selmevan.study.ui.fragment.SpecEvaluationReportFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = SpecEvaluationReportFragmentModule.class)
public interface SpecEvaluationReportFragmentComponent {
  void inject(SpecEvaluationReportFragment specEvaluationReportFragment);
}

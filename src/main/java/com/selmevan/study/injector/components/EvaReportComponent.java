/*
 * Declares a per-fragment scoped component for the evaluation-report fragment, combining
 * ApplicationComponent with EvaReportModule; inject() fills its fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.EvaReportModule;
import com.selmevan.study.ui.fragment.component.EvaReportFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = EvaReportModule.class)
public interface EvaReportComponent {
  void inject(EvaReportFragment evaReportFragment);
}

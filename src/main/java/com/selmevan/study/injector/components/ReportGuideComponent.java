/*
 * Declares a PerFragment Dagger component that injects ReportGuideFragment from ReportGuideModule,
 * with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.ReportGuideModule;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ReportGuideModule.class)
public interface ReportGuideComponent {
  void inject(ReportGuideFragment fragment);
}

/*
 * Wraps EvaluationReportModule's presenter provider in a Factory, so a component can create
 * EvaluationReportPresenterImpl whenever that binding is requested.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaluationReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationReportModule_ProvideEvaluationReportPresenterImplFactory
    implements Factory<EvaluationReportPresenterImpl> {
  private final EvaluationReportModule module;

  public EvaluationReportModule_ProvideEvaluationReportPresenterImplFactory(
      EvaluationReportModule module) {
    this.module = module;
  }

  @Override
  public EvaluationReportPresenterImpl get() {
    // Each call delegates to the module, and a null presenter is rejected at once with
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideEvaluationReportPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationReportPresenterImpl> create(EvaluationReportModule module) {
    return new EvaluationReportModule_ProvideEvaluationReportPresenterImplFactory(module);
  }
}

/*
 * Exposes EvaluationReportModule's EvaluationSpecRecordAdapter method through Dagger's Factory
 * interface and keeps the module for later calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.EvaluationSpecRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationReportModule_ProvideEvaluationSpecRecordAdapterFactory
    implements Factory<EvaluationSpecRecordAdapter> {
  private final EvaluationReportModule module;

  public EvaluationReportModule_ProvideEvaluationSpecRecordAdapterFactory(
      EvaluationReportModule module) {
    this.module = module;
  }

  @Override
  public EvaluationSpecRecordAdapter get() {
    // Each get() produces a new adapter, and the checkNotNull call throws NullPointerException if
    // the module ever yields null.
    return Preconditions.checkNotNull(
        module.provideEvaluationSpecRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory as its interface type; the module is stored as given and is not checked
   * until get() runs.
   */
  public static Factory<EvaluationSpecRecordAdapter> create(EvaluationReportModule module) {
    return new EvaluationReportModule_ProvideEvaluationSpecRecordAdapterFactory(module);
  }
}

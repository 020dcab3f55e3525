/*
 * Gives a component Factory access to EvaluationRecordModule's adapter method, so an
 * EvaluationRecordAdapter is built on demand.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.EvaluationRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationRecordModule_ProvideEvaluationRecordAdapterFactory
    implements Factory<EvaluationRecordAdapter> {
  private final EvaluationRecordModule module;

  public EvaluationRecordModule_ProvideEvaluationRecordAdapterFactory(
      EvaluationRecordModule module) {
    this.module = module;
  }

  @Override
  public EvaluationRecordAdapter get() {
    // This class caches no instance; each get() asks the module again, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEvaluationRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationRecordAdapter> create(EvaluationRecordModule module) {
    return new EvaluationRecordModule_ProvideEvaluationRecordAdapterFactory(module);
  }
}

/*
 * Connects EvaluationRecordModule's presenter method to the Factory interface that a component
 * uses to supply EvaluationRecordPresenterImpl during injection.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaluationRecordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationRecordModule_ProvideEvaluationRecordPresenterImplFactory
    implements Factory<EvaluationRecordPresenterImpl> {
  private final EvaluationRecordModule module;

  public EvaluationRecordModule_ProvideEvaluationRecordPresenterImplFactory(
      EvaluationRecordModule module) {
    this.module = module;
  }

  @Override
  public EvaluationRecordPresenterImpl get() {
    // Runs the module's provider on each call and turns a null result into a NullPointerException
    // with this message, so injection sites never see null.
    return Preconditions.checkNotNull(
        module.provideEvaluationRecordPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationRecordPresenterImpl> create(EvaluationRecordModule module) {
    return new EvaluationRecordModule_ProvideEvaluationRecordPresenterImplFactory(module);
  }
}

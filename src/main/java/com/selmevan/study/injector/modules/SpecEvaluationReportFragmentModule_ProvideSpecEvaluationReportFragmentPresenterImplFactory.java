/*
 * Supplies a SpecEvaluationReportFragmentPresenterImpl to Dagger by forwarding every request to
 * the held SpecEvaluationReportFragmentModule and throwing if the provider returns null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SpecEvaluationReportFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecEvaluationReportFragmentModule_ProvideSpecEvaluationReportFragmentPresenterImplFactory
    implements Factory<SpecEvaluationReportFragmentPresenterImpl> {
  private final SpecEvaluationReportFragmentModule module;

  public SpecEvaluationReportFragmentModule_ProvideSpecEvaluationReportFragmentPresenterImplFactory(SpecEvaluationReportFragmentModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here: each call runs the provider again, which builds a new presenter, so
   * per-fragment sharing relies on a scope wrapper around this factory.
   */
  @Override
  public SpecEvaluationReportFragmentPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSpecEvaluationReportFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecEvaluationReportFragmentPresenterImpl> create(SpecEvaluationReportFragmentModule module) {
    return new SpecEvaluationReportFragmentModule_ProvideSpecEvaluationReportFragmentPresenterImplFactory(module);
  }
}

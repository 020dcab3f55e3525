/*
 * Bridges EvaReportModule's presenter method to Dagger's Factory interface, so a fragment-level
 * component can supply an EvaReportPresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EvaReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaReportModule_ProvideEvaReportPresenterImplFactory
    implements Factory<EvaReportPresenterImpl> {
  private final EvaReportModule module;

  public EvaReportModule_ProvideEvaReportPresenterImplFactory(EvaReportModule module) {
    this.module = module;
  }

  @Override
  public EvaReportPresenterImpl get() {
    // Calls the module each time and fails with NullPointerException if it returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideEvaReportPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaReportPresenterImpl> create(EvaReportModule module) {
    return new EvaReportModule_ProvideEvaReportPresenterImplFactory(module);
  }
}

/*
 * Dagger Factory for ReportGuidePresenterImpl that forwards every get to
 * ReportGuideModule.provideSysReportGuidePresenterImpl on the module stored at construction,
 * keeping nothing between calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ReportGuidePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportGuideModule_ProvideSysReportGuidePresenterImplFactory
    implements Factory<ReportGuidePresenterImpl> {
  private final ReportGuideModule module;

  public ReportGuideModule_ProvideSysReportGuidePresenterImplFactory(ReportGuideModule module) {
    this.module = module;
  }

  @Override
  public ReportGuidePresenterImpl get() {
    // Non-null results pass through; null triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSysReportGuidePresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory around the given module on every call.
   */
  public static Factory<ReportGuidePresenterImpl> create(ReportGuideModule module) {
    return new ReportGuideModule_ProvideSysReportGuidePresenterImplFactory(module);
  }
}

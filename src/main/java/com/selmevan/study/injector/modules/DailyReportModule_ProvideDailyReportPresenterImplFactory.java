/*
 * Lets a Dagger component obtain DailyReportPresenterImpl through the Factory interface by
 * forwarding get() to DailyReportModule.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.DailyReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyReportModule_ProvideDailyReportPresenterImplFactory implements Factory<DailyReportPresenterImpl> {
  private final DailyReportModule module;

  public DailyReportModule_ProvideDailyReportPresenterImplFactory(DailyReportModule module) {
    this.module = module;
  }

  @Override
  public DailyReportPresenterImpl get() {
    // The module builds a presenter on every call, with no caching here. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDailyReportPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<DailyReportPresenterImpl> create(DailyReportModule module) {
    return new DailyReportModule_ProvideDailyReportPresenterImplFactory(module);
  }
}

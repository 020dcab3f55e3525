/*
 * Wraps DailyReportFragmentModule as a Dagger Factory so a component can obtain
 * DailyReportFragmentPresenterImpl by calling get(), which forwards to the module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.DailyReportFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyReportFragmentModule_ProvideDailyReportFragmentPresenterImplFactory implements Factory<DailyReportFragmentPresenterImpl> {
  private final DailyReportFragmentModule module;

  public DailyReportFragmentModule_ProvideDailyReportFragmentPresenterImplFactory(DailyReportFragmentModule module) {
    this.module = module;
  }

  @Override
  public DailyReportFragmentPresenterImpl get() {
    // Each call asks the module for a presenter and returns it as is. A null return is turned into
    // a NullPointerException with this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideDailyReportFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, typed as Factory.
   */
  public static Factory<DailyReportFragmentPresenterImpl> create(DailyReportFragmentModule module) {
    return new DailyReportFragmentModule_ProvideDailyReportFragmentPresenterImplFactory(module);
  }
}

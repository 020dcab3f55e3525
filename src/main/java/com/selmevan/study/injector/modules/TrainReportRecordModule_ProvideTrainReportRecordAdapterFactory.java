/*
 * Adapts TrainReportRecordModule's adapter method to the Factory interface. Each get forwards to
 * the bound module and refuses null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.TrainReportRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainReportRecordModule_ProvideTrainReportRecordAdapterFactory
    implements Factory<TrainReportRecordAdapter> {
  private final TrainReportRecordModule module;

  public TrainReportRecordModule_ProvideTrainReportRecordAdapterFactory(
      TrainReportRecordModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored between calls, so per-activity reuse relies on a caching wrapper; a null
   * result throws NullPointerException.
   */
  @Override
  public TrainReportRecordAdapter get() {
    return Preconditions.checkNotNull(
        module.provideTrainReportRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as a Factory.
   */
  public static Factory<TrainReportRecordAdapter> create(TrainReportRecordModule module) {
    return new TrainReportRecordModule_ProvideTrainReportRecordAdapterFactory(module);
  }
}

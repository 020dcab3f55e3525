/*
 * Wraps TrainReportRecordModule's presenter provider as a Factory. Construction captures the
 * module, and each get delegates to it and stops a null presenter with an exception.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.TrainReportRecordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainReportRecordModule_ProvideTrainReportRecordPresenterImplFactory
    implements Factory<TrainReportRecordPresenterImpl> {
  private final TrainReportRecordModule module;

  public TrainReportRecordModule_ProvideTrainReportRecordPresenterImplFactory(
      TrainReportRecordModule module) {
    this.module = module;
  }

  /**
   * Calls the module every time and caches nothing here; a null return throws NullPointerException
   * carrying this message.
   */
  @Override
  public TrainReportRecordPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideTrainReportRecordPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<TrainReportRecordPresenterImpl> create(
      TrainReportRecordModule module) {
    return new TrainReportRecordModule_ProvideTrainReportRecordPresenterImplFactory(module);
  }
}

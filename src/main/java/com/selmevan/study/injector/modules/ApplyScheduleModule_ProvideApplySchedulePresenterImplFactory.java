/*
 * Hands out ApplySchedulePresenterImpl objects by calling
 * ApplyScheduleModule.provideApplySchedulePresenterImpl each time get() runs. The static create
 * method and the constructor both tie one factory to one module instance.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ApplySchedulePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyScheduleModule_ProvideApplySchedulePresenterImplFactory implements Factory<ApplySchedulePresenterImpl> {
  private final ApplyScheduleModule module;

  public ApplyScheduleModule_ProvideApplySchedulePresenterImplFactory(ApplyScheduleModule module) {
    this.module = module;
  }

  @Override
  public ApplySchedulePresenterImpl get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideApplySchedulePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplySchedulePresenterImpl> create(ApplyScheduleModule module) {
    return new ApplyScheduleModule_ProvideApplySchedulePresenterImplFactory(module);
  }
}

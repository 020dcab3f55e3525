/*
 * Supplies a ShulteReportPresenterImpl to Dagger by delegating each request to the held
 * ShulteReportModule and rejecting a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ShulteReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShulteReportModule_ProvideShulteReportPresenterImplFactory
    implements Factory<ShulteReportPresenterImpl> {
  private final ShulteReportModule module;

  public ShulteReportModule_ProvideShulteReportPresenterImplFactory(ShulteReportModule module) {
    this.module = module;
  }

  /**
   * Calls the provider on every request; a null return throws NullPointerException, and any
   * per-activity reuse depends on a caching wrapper outside this class.
   */
  @Override
  public ShulteReportPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideShulteReportPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShulteReportPresenterImpl> create(ShulteReportModule module) {
    return new ShulteReportModule_ProvideShulteReportPresenterImplFactory(module);
  }
}

/*
 * Adapts LogisticsDetailsModule's presenter method to Dagger's Factory interface, so each get()
 * yields whatever provideLogisticsDetailsPresenterImpl returns.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LogisticsDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsDetailsModule_ProvideLogisticsDetailsPresenterImplFactory implements Factory<LogisticsDetailsPresenterImpl> {
  private final LogisticsDetailsModule module;

  public LogisticsDetailsModule_ProvideLogisticsDetailsPresenterImplFactory(LogisticsDetailsModule module) {
    this.module = module;
  }

  @Override
  public LogisticsDetailsPresenterImpl get() {
    // The null check turns a null presenter into an immediate NullPointerException with a fixed
    // message, so the failure appears here and not later at use; no instance is kept between
    // calls.
    return Preconditions.checkNotNull(
        module.provideLogisticsDetailsPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticsDetailsPresenterImpl> create(LogisticsDetailsModule module) {
    return new LogisticsDetailsModule_ProvideLogisticsDetailsPresenterImplFactory(module);
  }
}

package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.BursaryRecordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Forwards each get() to BursaryRecordModule.provideBursaryRecordPresenterImpl and checks for
 * null. The factory holds no presenter, so each call returns whatever the module creates at that
 * moment.
 */
public final class BursaryRecordModule_ProvideBursaryRecordPresenterImplFactory implements Factory<BursaryRecordPresenterImpl> {
  private final BursaryRecordModule module;

  public BursaryRecordModule_ProvideBursaryRecordPresenterImplFactory(BursaryRecordModule module) {
    this.module = module;
  }

  @Override
  public BursaryRecordPresenterImpl get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideBursaryRecordPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BursaryRecordPresenterImpl> create(BursaryRecordModule module) {
    return new BursaryRecordModule_ProvideBursaryRecordPresenterImplFactory(module);
  }
}

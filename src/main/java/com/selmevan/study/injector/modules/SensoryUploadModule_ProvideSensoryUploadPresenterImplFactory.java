/*
 * Supplies a SensoryUploadPresenterImpl to Dagger by delegating each request to the held
 * SensoryUploadModule and failing on a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SensoryUploadPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryUploadModule_ProvideSensoryUploadPresenterImplFactory
    implements Factory<SensoryUploadPresenterImpl> {
  private final SensoryUploadModule module;

  public SensoryUploadModule_ProvideSensoryUploadPresenterImplFactory(SensoryUploadModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module's provider again; caching for a scope, if any, has to come from the
   * caller wrapping this factory.
   */
  @Override
  public SensoryUploadPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSensoryUploadPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensoryUploadPresenterImpl> create(SensoryUploadModule module) {
    return new SensoryUploadModule_ProvideSensoryUploadPresenterImplFactory(module);
  }
}

/*
 * Supplies a SensoryRecordReportSubAdapter to Dagger by asking the given SensoryUploadModule for
 * one on each request and rejecting a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SensoryRecordReportSubAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryUploadModule_ProvideSensoryRecordReportSubAdapterFactory
    implements Factory<SensoryRecordReportSubAdapter> {
  private final SensoryUploadModule module;

  public SensoryUploadModule_ProvideSensoryRecordReportSubAdapterFactory(SensoryUploadModule module) {
    this.module = module;
  }

  /**
   * Invokes the module on every call, so no instance is cached here; a null from the provider
   * throws NullPointerException.
   */
  @Override
  public SensoryRecordReportSubAdapter get() {
    return Preconditions.checkNotNull(module.provideSensoryRecordReportSubAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensoryRecordReportSubAdapter> create(SensoryUploadModule module) {
    return new SensoryUploadModule_ProvideSensoryRecordReportSubAdapterFactory(module);
  }
}

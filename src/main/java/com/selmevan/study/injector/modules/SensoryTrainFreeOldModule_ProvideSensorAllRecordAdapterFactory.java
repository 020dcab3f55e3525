/*
 * Wraps SensoryTrainFreeOldModule.provideSensorAllRecordAdapter as a Dagger Factory; each get
 * calls the stored module, which builds a new SensorAllRecordAdapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainFreeOldModule_ProvideSensorAllRecordAdapterFactory
    implements Factory<SensorAllRecordAdapter> {
  private final SensoryTrainFreeOldModule module;

  public SensoryTrainFreeOldModule_ProvideSensorAllRecordAdapterFactory(
      SensoryTrainFreeOldModule module) {
    this.module = module;
  }

  /**
   * checkNotNull throws NullPointerException with this message if the provider returns null; the
   * shown provider always returns a new object.
   */
  @Override
  public SensorAllRecordAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensorAllRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor with no added checks.
   */
  public static Factory<SensorAllRecordAdapter> create(
      SensoryTrainFreeOldModule module) {
    return new SensoryTrainFreeOldModule_ProvideSensorAllRecordAdapterFactory(module);
  }
}

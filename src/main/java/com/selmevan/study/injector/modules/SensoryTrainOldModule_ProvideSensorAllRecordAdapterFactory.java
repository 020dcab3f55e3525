/*
 * Wraps SensoryTrainOldModule.provideSensorAllRecordAdapter as a Dagger Factory; every get calls
 * the stored module and returns the new SensorAllRecordAdapter it makes.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainOldModule_ProvideSensorAllRecordAdapterFactory
    implements Factory<SensorAllRecordAdapter> {
  private final SensoryTrainOldModule module;

  public SensoryTrainOldModule_ProvideSensorAllRecordAdapterFactory(SensoryTrainOldModule module) {
    this.module = module;
  }

  /**
   * A null from the provider becomes NullPointerException with the message below; the shown
   * provider always constructs an object.
   */
  @Override
  public SensorAllRecordAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensorAllRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<SensorAllRecordAdapter> create(SensoryTrainOldModule module) {
    return new SensoryTrainOldModule_ProvideSensorAllRecordAdapterFactory(module);
  }
}

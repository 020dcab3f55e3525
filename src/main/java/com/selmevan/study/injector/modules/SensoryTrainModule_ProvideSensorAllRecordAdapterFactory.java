/*
 * Wraps SensoryTrainModule.provideSensorAllRecordAdapter as a Dagger Factory; every get calls the
 * module held since construction and returns the new SensorAllRecordAdapter it builds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainModule_ProvideSensorAllRecordAdapterFactory
    implements Factory<SensorAllRecordAdapter> {
  private final SensoryTrainModule module;

  public SensoryTrainModule_ProvideSensorAllRecordAdapterFactory(SensoryTrainModule module) {
    this.module = module;
  }

  /**
   * A null from the provider would surface as NullPointerException with the message below; the
   * shown provider never returns null.
   */
  @Override
  public SensorAllRecordAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensorAllRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; no checks are added.
   */
  public static Factory<SensorAllRecordAdapter> create(SensoryTrainModule module) {
    return new SensoryTrainModule_ProvideSensorAllRecordAdapterFactory(module);
  }
}

/*
 * Wraps SensoryDialogOldModule.provideSensorRecordAdapter as a Dagger Factory; the module stored
 * at construction is asked again on every get, which therefore returns a new
 * SensorRecordOldAdapter each time.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.SensorRecordOldAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryDialogOldModule_ProvideSensorRecordAdapterFactory
    implements Factory<SensorRecordOldAdapter> {
  private final SensoryDialogOldModule module;

  public SensoryDialogOldModule_ProvideSensorRecordAdapterFactory(SensoryDialogOldModule module) {
    this.module = module;
  }

  /**
   * A null from the module would make checkNotNull throw NullPointerException with the given
   * message; the shown provider always returns a new object.
   */
  @Override
  public SensorRecordOldAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensorRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; nothing here checks the module for null.
   */
  public static Factory<SensorRecordOldAdapter> create(SensoryDialogOldModule module) {
    return new SensoryDialogOldModule_ProvideSensorRecordAdapterFactory(module);
  }
}

/*
 * Wraps SensoryDialogOldModule.provideSensorOptionAdapter as a Dagger Factory: get calls that
 * method on the module held since construction, so every get yields a newly constructed
 * SensorOptionOldAdapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.SensorOptionOldAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryDialogOldModule_ProvideSensorOptionAdapterFactory
    implements Factory<SensorOptionOldAdapter> {
  private final SensoryDialogOldModule module;

  public SensoryDialogOldModule_ProvideSensorOptionAdapterFactory(SensoryDialogOldModule module) {
    this.module = module;
  }

  /**
   * The module method uses new, so the null check below never fires for the shown module; it
   * guards against a provider that returns null.
   */
  @Override
  public SensorOptionOldAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensorOptionAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; a null module is not rejected here and fails only when
   * get is called.
   */
  public static Factory<SensorOptionOldAdapter> create(SensoryDialogOldModule module) {
    return new SensoryDialogOldModule_ProvideSensorOptionAdapterFactory(module);
  }
}

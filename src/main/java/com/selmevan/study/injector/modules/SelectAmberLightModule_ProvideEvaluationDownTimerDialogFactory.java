/*
 * Dagger Factory for EvaluationDownTimerDialog tied to SelectAmberLightModule; each get calls
 * provideEvaluationDownTimerDialog on the stored module and returns that new dialog.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAmberLightModule_ProvideEvaluationDownTimerDialogFactory
    implements Factory<EvaluationDownTimerDialog> {
  private final SelectAmberLightModule module;

  public SelectAmberLightModule_ProvideEvaluationDownTimerDialogFactory(
      SelectAmberLightModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDownTimerDialog get() {
    // A null dialog fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEvaluationDownTimerDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory around the given module on each call, typed as Factory.
   */
  public static Factory<EvaluationDownTimerDialog> create(SelectAmberLightModule module) {
    return new SelectAmberLightModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}

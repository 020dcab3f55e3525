/*
 * Adapts SelectAmberLightModule.provideTryEvaluationFinishDialog to Dagger's Factory interface so
 * the component can request a TryEvaluationFinishDialog through one uniform get() call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAmberLightModule_ProvideTryEvaluationFinishDialogFactory implements Factory<TryEvaluationFinishDialog> {
  private final SelectAmberLightModule module;

  public SelectAmberLightModule_ProvideTryEvaluationFinishDialogFactory(SelectAmberLightModule module) {
    this.module = module;
  }

  @Override
  public TryEvaluationFinishDialog get() {
    return Preconditions.checkNotNull(module.provideTryEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor; each call makes a separate factory
   * bound to the given module, which get() later relies on.
   */
  public static Factory<TryEvaluationFinishDialog> create(SelectAmberLightModule module) {
    return new SelectAmberLightModule_ProvideTryEvaluationFinishDialogFactory(module);
  }
}

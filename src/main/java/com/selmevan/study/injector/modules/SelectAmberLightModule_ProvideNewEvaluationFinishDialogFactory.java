/*
 * Supplies NewEvaluationFinishDialog instances to Dagger by forwarding each get() to the
 * provideNewEvaluationFinishDialog method of the SelectAmberLightModule held since construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAmberLightModule_ProvideNewEvaluationFinishDialogFactory implements Factory<NewEvaluationFinishDialog> {
  /**
   * Set once in the constructor and never checked for null; a null module surfaces as a
   * NullPointerException on the first get().
   */
  private final SelectAmberLightModule module;

  public SelectAmberLightModule_ProvideNewEvaluationFinishDialogFactory(SelectAmberLightModule module) {
    this.module = module;
  }

  @Override
  public NewEvaluationFinishDialog get() {
    return Preconditions.checkNotNull(module.provideNewEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewEvaluationFinishDialog> create(SelectAmberLightModule module) {
    return new SelectAmberLightModule_ProvideNewEvaluationFinishDialogFactory(module);
  }
}

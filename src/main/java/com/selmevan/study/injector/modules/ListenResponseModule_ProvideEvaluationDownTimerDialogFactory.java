/*
 * Supplies EvaluationDownTimerDialog to Dagger through ListenResponseModule. Each get() invokes
 * provideEvaluationDownTimerDialog again and stores nothing, so this class returns a new dialog
 * per call regardless of the module method's @PerActivity annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenResponseModule_ProvideEvaluationDownTimerDialogFactory implements Factory<EvaluationDownTimerDialog> {
  private final ListenResponseModule module;

  public ListenResponseModule_ProvideEvaluationDownTimerDialogFactory(ListenResponseModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDownTimerDialog get() {
    // A null return raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEvaluationDownTimerDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDownTimerDialog> create(ListenResponseModule module) {
    return new ListenResponseModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}

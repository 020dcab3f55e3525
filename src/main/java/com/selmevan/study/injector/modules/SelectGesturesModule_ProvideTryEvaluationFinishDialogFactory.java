/*
 * Dagger Factory for TryEvaluationFinishDialog that forwards each get() to
 * SelectGesturesModule.provideTryEvaluationFinishDialog, a no-argument construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGesturesModule_ProvideTryEvaluationFinishDialogFactory implements Factory<TryEvaluationFinishDialog> {
  private final SelectGesturesModule module;

  public SelectGesturesModule_ProvideTryEvaluationFinishDialogFactory(SelectGesturesModule module) {
    this.module = module;
  }

  @Override
  public TryEvaluationFinishDialog get() {
    return Preconditions.checkNotNull(module.provideTryEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; each call returns a distinct factory bound to the module passed in,
   * which get() later relies on.
   */
  public static Factory<TryEvaluationFinishDialog> create(SelectGesturesModule module) {
    return new SelectGesturesModule_ProvideTryEvaluationFinishDialogFactory(module);
  }
}

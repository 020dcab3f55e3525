/*
 * Forwards Dagger's requests for TryEvaluationFinishDialog to
 * SelectFaceExpressionModule.provideTryEvaluationFinishDialog, which creates the dialog without
 * arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFaceExpressionModule_ProvideTryEvaluationFinishDialogFactory implements Factory<TryEvaluationFinishDialog> {
  private final SelectFaceExpressionModule module;

  public SelectFaceExpressionModule_ProvideTryEvaluationFinishDialogFactory(SelectFaceExpressionModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method again, so repeated get() calls give separate dialogs; a null
   * result raises NullPointerException with the quoted text.
   */
  @Override
  public TryEvaluationFinishDialog get() {
    return Preconditions.checkNotNull(module.provideTryEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TryEvaluationFinishDialog> create(SelectFaceExpressionModule module) {
    return new SelectFaceExpressionModule_ProvideTryEvaluationFinishDialogFactory(module);
  }
}

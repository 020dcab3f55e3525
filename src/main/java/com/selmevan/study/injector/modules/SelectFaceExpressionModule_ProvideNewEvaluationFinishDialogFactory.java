/*
 * Serves NewEvaluationFinishDialog to Dagger by calling
 * SelectFaceExpressionModule.provideNewEvaluationFinishDialog, which builds the dialog with its
 * no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFaceExpressionModule_ProvideNewEvaluationFinishDialogFactory implements Factory<NewEvaluationFinishDialog> {
  private final SelectFaceExpressionModule module;

  public SelectFaceExpressionModule_ProvideNewEvaluationFinishDialogFactory(SelectFaceExpressionModule module) {
    this.module = module;
  }

  @Override
  public NewEvaluationFinishDialog get() {
    // No caching here: every get() constructs another dialog, and a null return would throw
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideNewEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewEvaluationFinishDialog> create(SelectFaceExpressionModule module) {
    return new SelectFaceExpressionModule_ProvideNewEvaluationFinishDialogFactory(module);
  }
}

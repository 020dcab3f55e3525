/*
 * Wraps GraphReasoningModule.provideNewEvaluationFinishDialog as a Dagger Factory, so the finish
 * dialog can be requested through get() on a factory bound to one module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphReasoningModule_ProvideNewEvaluationFinishDialogFactory implements Factory<NewEvaluationFinishDialog> {
  private final GraphReasoningModule module;

  public GraphReasoningModule_ProvideNewEvaluationFinishDialogFactory(GraphReasoningModule module) {
    this.module = module;
  }

  @Override
  public NewEvaluationFinishDialog get() {
    // The module builds a new dialog with no arguments on every call. A null from the module never
    // reaches the caller; checkNotNull throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideNewEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewEvaluationFinishDialog> create(GraphReasoningModule module) {
    return new GraphReasoningModule_ProvideNewEvaluationFinishDialogFactory(module);
  }
}

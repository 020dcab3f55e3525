/*
 * Wraps GraphReasoningModule.provideTryEvaluationFinishDialog as a Dagger Factory, so this finish
 * dialog can be requested through get() on a factory bound to one module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphReasoningModule_ProvideTryEvaluationFinishDialogFactory implements Factory<TryEvaluationFinishDialog> {
  private final GraphReasoningModule module;

  public GraphReasoningModule_ProvideTryEvaluationFinishDialogFactory(GraphReasoningModule module) {
    this.module = module;
  }

  @Override
  public TryEvaluationFinishDialog get() {
    // Each call delegates to the module, which builds a new dialog. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below rather than injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideTryEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TryEvaluationFinishDialog> create(GraphReasoningModule module) {
    return new GraphReasoningModule_ProvideTryEvaluationFinishDialogFactory(module);
  }
}

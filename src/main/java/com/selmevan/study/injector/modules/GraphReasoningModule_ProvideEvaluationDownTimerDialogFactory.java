/*
 * Exposes GraphReasoningModule.provideEvaluationDownTimerDialog through Dagger's Factory
 * interface, so the countdown dialog can be requested by calling get() on a factory bound to one
 * module instance.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphReasoningModule_ProvideEvaluationDownTimerDialogFactory implements Factory<EvaluationDownTimerDialog> {
  private final GraphReasoningModule module;

  public GraphReasoningModule_ProvideEvaluationDownTimerDialogFactory(GraphReasoningModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDownTimerDialog get() {
    // The module is asked again on each call, so this class does no caching of its own. A null
    // result is not injected; Preconditions.checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideEvaluationDownTimerDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDownTimerDialog> create(GraphReasoningModule module) {
    return new GraphReasoningModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}

/*
 * Wraps EarCongmumingModule's countdown dialog method in a Factory, so a component can request an
 * EvaluationDownTimerDialog when an injection needs one.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarCongmumingModule_ProvideEvaluationDownTimerDialogFactory
    implements Factory<EvaluationDownTimerDialog> {
  private final EarCongmumingModule module;

  public EarCongmumingModule_ProvideEvaluationDownTimerDialogFactory(EarCongmumingModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDownTimerDialog get() {
    return Preconditions.checkNotNull(
        module.provideEvaluationDownTimerDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory as its interface type, hiding the concrete class; the module passed here
   * is the one every later get() calls.
   */
  public static Factory<EvaluationDownTimerDialog> create(EarCongmumingModule module) {
    return new EarCongmumingModule_ProvideEvaluationDownTimerDialogFactory(module);
  }
}

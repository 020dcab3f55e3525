/*
 * Turns EarCongmumingModule's TryEvaluationFinishDialog method into a Factory that a component can
 * call whenever it injects that dialog.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarCongmumingModule_ProvideTryEvaluationFinishDialogFactory
    implements Factory<TryEvaluationFinishDialog> {
  private final EarCongmumingModule module;

  public EarCongmumingModule_ProvideTryEvaluationFinishDialogFactory(EarCongmumingModule module) {
    this.module = module;
  }

  @Override
  public TryEvaluationFinishDialog get() {
    // The checkNotNull guard throws NullPointerException with the given message if the module
    // method returns null, which keeps the binding non-nullable.
    return Preconditions.checkNotNull(
        module.provideTryEvaluationFinishDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TryEvaluationFinishDialog> create(EarCongmumingModule module) {
    return new EarCongmumingModule_ProvideTryEvaluationFinishDialogFactory(module);
  }
}

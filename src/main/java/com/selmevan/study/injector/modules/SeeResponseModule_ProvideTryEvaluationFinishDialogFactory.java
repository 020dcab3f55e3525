/*
 * Dagger Factory for TryEvaluationFinishDialog bound to SeeResponseModule, calling
 * provideTryEvaluationFinishDialog once per get and keeping no dialog between calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeResponseModule_ProvideTryEvaluationFinishDialogFactory
    implements Factory<TryEvaluationFinishDialog> {
  private final SeeResponseModule module;

  public SeeResponseModule_ProvideTryEvaluationFinishDialogFactory(SeeResponseModule module) {
    this.module = module;
  }

  @Override
  public TryEvaluationFinishDialog get() {
    // Passes a non-null dialog through; a null one throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTryEvaluationFinishDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator; each call wraps the module in a new factory.
   */
  public static Factory<TryEvaluationFinishDialog> create(SeeResponseModule module) {
    return new SeeResponseModule_ProvideTryEvaluationFinishDialogFactory(module);
  }
}

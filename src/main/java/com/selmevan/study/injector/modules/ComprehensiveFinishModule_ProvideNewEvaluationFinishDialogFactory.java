/*
 * Factory that gets the finish dialog from ComprehensiveFinishModule, holding a reference to that
 * module for all later calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComprehensiveFinishModule_ProvideNewEvaluationFinishDialogFactory implements Factory<NewEvaluationFinishDialog> {
  private final ComprehensiveFinishModule module;

  public ComprehensiveFinishModule_ProvideNewEvaluationFinishDialogFactory(ComprehensiveFinishModule module) {
    this.module = module;
  }

  @Override
  public NewEvaluationFinishDialog get() {
    // Delegates to the module on each call, so two get() calls yield two dialogs; a null from the
    // module becomes a NullPointerException instead of a null dialog.
    return Preconditions.checkNotNull(
        module.provideNewEvaluationFinishDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewEvaluationFinishDialog> create(ComprehensiveFinishModule module) {
    return new ComprehensiveFinishModule_ProvideNewEvaluationFinishDialogFactory(module);
  }
}

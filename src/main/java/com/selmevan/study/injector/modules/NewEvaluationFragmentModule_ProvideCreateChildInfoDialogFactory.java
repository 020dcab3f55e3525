/*
 * Hands CreateChildInfoDialog to Dagger. A component builds this factory through create() with the
 * module instance, then calls get(), which asks the module for the dialog and rejects null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewEvaluationFragmentModule_ProvideCreateChildInfoDialogFactory
    implements Factory<CreateChildInfoDialog> {
  private final NewEvaluationFragmentModule module;

  public NewEvaluationFragmentModule_ProvideCreateChildInfoDialogFactory(
      NewEvaluationFragmentModule module) {
    this.module = module;
  }

  @Override
  public CreateChildInfoDialog get() {
    // A null result raises NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideCreateChildInfoDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateChildInfoDialog> create(NewEvaluationFragmentModule module) {
    return new NewEvaluationFragmentModule_ProvideCreateChildInfoDialogFactory(module);
  }
}

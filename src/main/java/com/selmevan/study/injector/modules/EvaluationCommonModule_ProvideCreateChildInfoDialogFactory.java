/*
 * Routes requests for CreateChildInfoDialog through a Factory that calls EvaluationCommonModule,
 * so the dialog's context comes from the fragment at the time of each get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationCommonModule_ProvideCreateChildInfoDialogFactory
    implements Factory<CreateChildInfoDialog> {
  private final EvaluationCommonModule module;

  public EvaluationCommonModule_ProvideCreateChildInfoDialogFactory(EvaluationCommonModule module) {
    this.module = module;
  }

  @Override
  public CreateChildInfoDialog get() {
    // A null dialog from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCreateChildInfoDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateChildInfoDialog> create(EvaluationCommonModule module) {
    return new EvaluationCommonModule_ProvideCreateChildInfoDialogFactory(module);
  }
}

/*
 * Gives a component Factory access to the TaskTwoPromptDialog provider of EarCongmumingModule,
 * holding the module reference for later calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarCongmumingModule_ProvideTaskTwoPromptDialogFactory
    implements Factory<TaskTwoPromptDialog> {
  private final EarCongmumingModule module;

  public EarCongmumingModule_ProvideTaskTwoPromptDialogFactory(EarCongmumingModule module) {
    this.module = module;
  }

  @Override
  public TaskTwoPromptDialog get() {
    // This class caches nothing, so two get() calls yield two dialogs; a null from the module
    // raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTaskTwoPromptDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskTwoPromptDialog> create(EarCongmumingModule module) {
    return new EarCongmumingModule_ProvideTaskTwoPromptDialogFactory(module);
  }
}

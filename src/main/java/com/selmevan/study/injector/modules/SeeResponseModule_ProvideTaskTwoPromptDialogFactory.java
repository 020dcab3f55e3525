/*
 * Dagger Factory supplying TaskTwoPromptDialog by calling
 * SeeResponseModule.provideTaskTwoPromptDialog on every get; the module reference never changes
 * after construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeResponseModule_ProvideTaskTwoPromptDialogFactory
    implements Factory<TaskTwoPromptDialog> {
  private final SeeResponseModule module;

  public SeeResponseModule_ProvideTaskTwoPromptDialogFactory(SeeResponseModule module) {
    this.module = module;
  }

  @Override
  public TaskTwoPromptDialog get() {
    // A null module field or a null result both end in a NullPointerException at this call.
    return Preconditions.checkNotNull(
        module.provideTaskTwoPromptDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskTwoPromptDialog> create(SeeResponseModule module) {
    return new SeeResponseModule_ProvideTaskTwoPromptDialogFactory(module);
  }
}

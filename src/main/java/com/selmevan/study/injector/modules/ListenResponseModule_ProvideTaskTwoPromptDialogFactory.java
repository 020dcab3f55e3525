/*
 * Supplies TaskTwoPromptDialog to Dagger by calling
 * ListenResponseModule.provideTaskTwoPromptDialog on each get(). Only the module reference is
 * kept, so repeated calls yield separate dialog objects.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenResponseModule_ProvideTaskTwoPromptDialogFactory implements Factory<TaskTwoPromptDialog> {
  private final ListenResponseModule module;

  public ListenResponseModule_ProvideTaskTwoPromptDialogFactory(ListenResponseModule module) {
    this.module = module;
  }

  @Override
  public TaskTwoPromptDialog get() {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideTaskTwoPromptDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskTwoPromptDialog> create(ListenResponseModule module) {
    return new ListenResponseModule_ProvideTaskTwoPromptDialogFactory(module);
  }
}

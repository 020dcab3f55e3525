/*
 * Dagger Factory for TaskOneFinishDialog that forwards every get to
 * SeeResponseModule.provideTaskOneFinishDialog on the module passed to its constructor or to
 * create.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TaskOneFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeResponseModule_ProvideTaskOneFinishDialogFactory
    implements Factory<TaskOneFinishDialog> {
  private final SeeResponseModule module;

  public SeeResponseModule_ProvideTaskOneFinishDialogFactory(SeeResponseModule module) {
    this.module = module;
  }

  @Override
  public TaskOneFinishDialog get() {
    // Null from the module becomes a NullPointerException with this message instead of an injected
    // null.
    return Preconditions.checkNotNull(
        module.provideTaskOneFinishDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskOneFinishDialog> create(SeeResponseModule module) {
    return new SeeResponseModule_ProvideTaskOneFinishDialogFactory(module);
  }
}

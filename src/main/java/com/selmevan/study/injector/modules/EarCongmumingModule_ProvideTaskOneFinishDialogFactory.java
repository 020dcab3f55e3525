/*
 * Connects EarCongmumingModule's task-one dialog method to Dagger's Factory interface; the factory
 * stores only the module and creates nothing until get() is called.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.TaskOneFinishDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarCongmumingModule_ProvideTaskOneFinishDialogFactory
    implements Factory<TaskOneFinishDialog> {
  private final EarCongmumingModule module;

  public EarCongmumingModule_ProvideTaskOneFinishDialogFactory(EarCongmumingModule module) {
    this.module = module;
  }

  @Override
  public TaskOneFinishDialog get() {
    // Delegates to the module on every call and rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTaskOneFinishDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskOneFinishDialog> create(EarCongmumingModule module) {
    return new EarCongmumingModule_ProvideTaskOneFinishDialogFactory(module);
  }
}

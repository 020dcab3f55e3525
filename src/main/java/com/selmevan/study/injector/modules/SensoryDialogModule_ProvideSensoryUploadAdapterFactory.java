/*
 * Adapts SensoryDialogModule's provideSensoryUploadAdapter method to Dagger's Factory interface.
 * The module given to the constructor or to create is stored, and each get call asks that module
 * for a SensoryUploadAdapter and returns it after a null check.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SensoryUploadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryDialogModule_ProvideSensoryUploadAdapterFactory
    implements Factory<SensoryUploadAdapter> {
  private final SensoryDialogModule module;

  public SensoryDialogModule_ProvideSensoryUploadAdapterFactory(SensoryDialogModule module) {
    this.module = module;
  }

  @Override
  public SensoryUploadAdapter get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on to the caller.
    return Preconditions.checkNotNull(
        module.provideSensoryUploadAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensoryUploadAdapter> create(SensoryDialogModule module) {
    return new SensoryDialogModule_ProvideSensoryUploadAdapterFactory(module);
  }
}

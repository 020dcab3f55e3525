/*
 * Wraps SensoryTrainFreeModule.provideSensoryContentAdapter as a Dagger Factory: the module held
 * since construction is called on every get, which returns a newly built SensoryContentAdapter
 * each time.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensoryTrainFreeModule_ProvideSensoryContentAdapterFactory
    implements Factory<SensoryContentAdapter> {
  private final SensoryTrainFreeModule module;

  public SensoryTrainFreeModule_ProvideSensoryContentAdapterFactory(SensoryTrainFreeModule module) {
    this.module = module;
  }

  /**
   * checkNotNull turns a null from the provider into a NullPointerException with the message
   * below; the shown provider cannot return null.
   */
  @Override
  public SensoryContentAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSensoryContentAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the module is not checked for null here.
   */
  public static Factory<SensoryContentAdapter> create(SensoryTrainFreeModule module) {
    return new SensoryTrainFreeModule_ProvideSensoryContentAdapterFactory(module);
  }
}

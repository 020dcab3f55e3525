/*
 * Supplies the SelectGesturesImpl presenter to Dagger by delegating to SelectGesturesModule and
 * refusing a null return.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SelectGesturesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGesturesModule_ProvideSelectGesturesImplFactory implements Factory<SelectGesturesImpl> {
  private final SelectGesturesModule module;

  public SelectGesturesModule_ProvideSelectGesturesImplFactory(SelectGesturesModule module) {
    this.module = module;
  }

  /**
   * Because the module method uses new, every get() yields another presenter; this class keeps no
   * copy.
   */
  @Override
  public SelectGesturesImpl get() {
    return Preconditions.checkNotNull(module.provideSelectGesturesImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectGesturesImpl> create(SelectGesturesModule module) {
    return new SelectGesturesModule_ProvideSelectGesturesImplFactory(module);
  }
}

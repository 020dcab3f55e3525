/*
 * Wraps SelectDirectClassesModule.provideSelectDirectClassesImpl as a Dagger Factory; each get()
 * builds a new SelectDirectClassesImpl through the module and passes it on after a null check.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SelectDirectClassesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDirectClassesModule_ProvideSelectDirectClassesImplFactory implements Factory<SelectDirectClassesImpl> {
  /**
   * Final and assigned only in the constructor, so a factory stays tied to one module for its
   * whole life.
   */
  private final SelectDirectClassesModule module;

  public SelectDirectClassesModule_ProvideSelectDirectClassesImplFactory(SelectDirectClassesModule module) {
    this.module = module;
  }

  @Override
  public SelectDirectClassesImpl get() {
    return Preconditions.checkNotNull(module.provideSelectDirectClassesImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDirectClassesImpl> create(SelectDirectClassesModule module) {
    return new SelectDirectClassesModule_ProvideSelectDirectClassesImplFactory(module);
  }
}

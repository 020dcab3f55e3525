/*
 * Adapts DropModule's presenter method to Dagger's Factory interface, so a component can ask for a
 * DropPresenterImpl on demand and the module is called again on each get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.DropPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropModule_ProvideDropPresenterImplFactory implements Factory<DropPresenterImpl> {
  private final DropModule module;

  public DropModule_ProvideDropPresenterImplFactory(DropModule module) {
    this.module = module;
  }

  @Override
  public DropPresenterImpl get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDropPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DropPresenterImpl> create(DropModule module) {
    return new DropModule_ProvideDropPresenterImplFactory(module);
  }
}

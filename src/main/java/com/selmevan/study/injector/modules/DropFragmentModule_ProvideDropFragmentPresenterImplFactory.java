/*
 * Wraps DropFragmentModule's presenter provider as a Dagger Factory, so a component receives
 * DropFragmentPresenterImpl instances from get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.DropFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropFragmentModule_ProvideDropFragmentPresenterImplFactory implements Factory<DropFragmentPresenterImpl> {
  private final DropFragmentModule module;

  public DropFragmentModule_ProvideDropFragmentPresenterImplFactory(DropFragmentModule module) {
    this.module = module;
  }

  @Override
  public DropFragmentPresenterImpl get() {
    // Each call asks the module for a presenter. checkNotNull turns a null return into a
    // NullPointerException carrying the given message, so get() never returns null.
    return Preconditions.checkNotNull(
        module.provideDropFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module.
   */
  public static Factory<DropFragmentPresenterImpl> create(DropFragmentModule module) {
    return new DropFragmentModule_ProvideDropFragmentPresenterImplFactory(module);
  }
}

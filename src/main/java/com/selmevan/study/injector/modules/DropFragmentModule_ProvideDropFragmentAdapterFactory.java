/*
 * Adapts DropFragmentModule to Dagger's Factory interface, so a component can obtain a
 * DropFragmentAdapter wired with the module's three listeners.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.DropFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropFragmentModule_ProvideDropFragmentAdapterFactory implements Factory<DropFragmentAdapter> {
  private final DropFragmentModule module;

  public DropFragmentModule_ProvideDropFragmentAdapterFactory(DropFragmentModule module) {
    this.module = module;
  }

  @Override
  public DropFragmentAdapter get() {
    // Calls the module's provider on each get() without caching. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDropFragmentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<DropFragmentAdapter> create(DropFragmentModule module) {
    return new DropFragmentModule_ProvideDropFragmentAdapterFactory(module);
  }
}

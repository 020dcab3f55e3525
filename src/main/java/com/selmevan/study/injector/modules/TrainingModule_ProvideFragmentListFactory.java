/*
 * Exposes TrainingModule's List<Fragment> binding through the Factory interface. Each get forwards
 * to the bound module and rejects null.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TrainingModule_ProvideFragmentListFactory
    implements Factory<List<Fragment>> {
  private final TrainingModule module;

  public TrainingModule_ProvideFragmentListFactory(TrainingModule module) {
    this.module = module;
  }

  /**
   * Every call gets a new empty ArrayList from the module, so callers must cache the result to
   * obtain the shared per-fragment list; null throws NullPointerException.
   */
  @Override
  public List<Fragment> get() {
    return Preconditions.checkNotNull(
        module.provideFragmentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper that returns the factory as its interface type.
   */
  public static Factory<List<Fragment>> create(TrainingModule module) {
    return new TrainingModule_ProvideFragmentListFactory(module);
  }
}

/*
 * Wraps CountingStarsModule's presenter method as a Factory so the presenter can be requested
 * through get() from the module given at creation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CountingStarsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountingStarsModule_ProvideCountingStarsPresenterImplFactory implements Factory<CountingStarsPresenterImpl> {
  private final CountingStarsModule module;

  public CountingStarsModule_ProvideCountingStarsPresenterImplFactory(CountingStarsModule module) {
    this.module = module;
  }

  @Override
  public CountingStarsPresenterImpl get() {
    // No instance is cached here, so each call creates a presenter; a null result stops with a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideCountingStarsPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountingStarsPresenterImpl> create(CountingStarsModule module) {
    return new CountingStarsModule_ProvideCountingStarsPresenterImplFactory(module);
  }
}

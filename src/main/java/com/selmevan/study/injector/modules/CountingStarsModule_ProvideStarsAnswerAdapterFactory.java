/*
 * Factory for the answer adapter, delegating to the CountingStarsModule instance it receives in
 * the constructor or create().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.StarsAnswerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountingStarsModule_ProvideStarsAnswerAdapterFactory implements Factory<StarsAnswerAdapter> {
  private final CountingStarsModule module;

  public CountingStarsModule_ProvideStarsAnswerAdapterFactory(CountingStarsModule module) {
    this.module = module;
  }

  @Override
  public StarsAnswerAdapter get() {
    // Returns a new adapter on each call; a null from the module raises a NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(
        module.provideStarsAnswerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StarsAnswerAdapter> create(CountingStarsModule module) {
    return new CountingStarsModule_ProvideStarsAnswerAdapterFactory(module);
  }
}

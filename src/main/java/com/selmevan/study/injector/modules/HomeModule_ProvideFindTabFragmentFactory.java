/*
 * Wraps HomeModule.provideFindTabFragment as a Dagger Factory, so the find tab fragment is
 * obtained through get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.fragment.home.FindTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideFindTabFragmentFactory implements Factory<FindTabFragment> {
  private final HomeModule module;

  public HomeModule_ProvideFindTabFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public FindTabFragment get() {
    // No caching happens here: every call gives a new fragment from the module. A null triggers a
    // NullPointerException from checkNotNull.
    return Preconditions.checkNotNull(
        module.provideFindTabFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindTabFragment> create(HomeModule module) {
    return new HomeModule_ProvideFindTabFragmentFactory(module);
  }
}

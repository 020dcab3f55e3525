/*
 * Wraps HomeModule.provideMeFragment as a Dagger Factory, so the Me fragment is obtained through
 * get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.fragment.home.MeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideMeFragmentFactory implements Factory<MeFragment> {
  private final HomeModule module;

  public HomeModule_ProvideMeFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public MeFragment get() {
    // The module builds a new fragment on each call. A null stops injection with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeFragment> create(HomeModule module) {
    return new HomeModule_ProvideMeFragmentFactory(module);
  }
}

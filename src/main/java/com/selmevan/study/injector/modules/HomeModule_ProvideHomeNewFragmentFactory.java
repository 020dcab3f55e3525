/*
 * Wraps HomeModule.provideHomeNewFragment as a Dagger Factory. The class name follows the method,
 * but the product is a HomeCourseFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.fragment.home.HomeCourseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeNewFragmentFactory implements Factory<HomeCourseFragment> {
  private final HomeModule module;

  public HomeModule_ProvideHomeNewFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeCourseFragment get() {
    // Each call builds a new HomeCourseFragment through the module. A null is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeNewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeCourseFragment> create(HomeModule module) {
    return new HomeModule_ProvideHomeNewFragmentFactory(module);
  }
}

/*
 * Wraps HomeNewModule.provideHomeNewPresenterImpl as a Dagger Factory. The product is a
 * HomeCoursePresenterImpl, even though the class is named after the method.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.HomeCoursePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNewModule_ProvideHomeNewPresenterImplFactory implements Factory<HomeCoursePresenterImpl> {
  private final HomeNewModule module;

  public HomeNewModule_ProvideHomeNewPresenterImplFactory(HomeNewModule module) {
    this.module = module;
  }

  @Override
  public HomeCoursePresenterImpl get() {
    // Each call has the module build a new presenter. A null is never injected; checkNotNull
    // throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideHomeNewPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeCoursePresenterImpl> create(HomeNewModule module) {
    return new HomeNewModule_ProvideHomeNewPresenterImplFactory(module);
  }
}

/*
 * Dagger Factory that supplies RobotPresenterImpl by delegating each get to
 * RobotModule.provideRobotPresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.RobotPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RobotModule_ProvideRobotPresenterImplFactory
    implements Factory<RobotPresenterImpl> {
  private final RobotModule module;

  public RobotModule_ProvideRobotPresenterImplFactory(RobotModule module) {
    this.module = module;
  }

  @Override
  public RobotPresenterImpl get() {
    // Returns the presenter unchanged unless it is null, in which case a NullPointerException with
    // this message is thrown.
    return Preconditions.checkNotNull(
        module.provideRobotPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning a new factory instance per call.
   */
  public static Factory<RobotPresenterImpl> create(RobotModule module) {
    return new RobotModule_ProvideRobotPresenterImplFactory(module);
  }
}

/*
 * Dagger Factory for RobotAdapter that calls RobotModule.provideRobotAdapter on each get, so every
 * adapter it returns carries the module's listener.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.RobotAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RobotModule_ProvideRobotAdapterFactory implements Factory<RobotAdapter> {
  private final RobotModule module;

  public RobotModule_ProvideRobotAdapterFactory(RobotModule module) {
    this.module = module;
  }

  @Override
  public RobotAdapter get() {
    // A null adapter fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideRobotAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RobotAdapter> create(RobotModule module) {
    return new RobotModule_ProvideRobotAdapterFactory(module);
  }
}

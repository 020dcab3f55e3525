/*
 * Wraps GraphReasoningModule.provideLoadImageResponseDaoUtils as a Dagger Factory. Each helper it
 * returns is built against the activity that the wrapped module was constructed with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphReasoningModule_ProvideLoadImageResponseDaoUtilsFactory implements Factory<LoadImageResponseDaoUtils> {
  private final GraphReasoningModule module;

  public GraphReasoningModule_ProvideLoadImageResponseDaoUtilsFactory(GraphReasoningModule module) {
    this.module = module;
  }

  @Override
  public LoadImageResponseDaoUtils get() {
    // Every call reaches the module, so two calls give two helpers that share the same activity. A
    // null result becomes a NullPointerException with the message below instead of an injected
    // null.
    return Preconditions.checkNotNull(
        module.provideLoadImageResponseDaoUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadImageResponseDaoUtils> create(GraphReasoningModule module) {
    return new GraphReasoningModule_ProvideLoadImageResponseDaoUtilsFactory(module);
  }
}

/*
 * Wraps GraphReasoningModule.provideGraphReasoningImpl as a Dagger Factory, so the presenter is
 * obtained through get() on a factory tied to one module instance.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.GraphReasoningImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphReasoningModule_ProvideGraphReasoningImplFactory implements Factory<GraphReasoningImpl> {
  private final GraphReasoningModule module;

  public GraphReasoningModule_ProvideGraphReasoningImplFactory(GraphReasoningModule module) {
    this.module = module;
  }

  @Override
  public GraphReasoningImpl get() {
    // Each call delegates to the module, which builds a fresh presenter. A null return is rejected
    // by checkNotNull, which throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideGraphReasoningImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GraphReasoningImpl> create(GraphReasoningModule module) {
    return new GraphReasoningModule_ProvideGraphReasoningImplFactory(module);
  }
}

/*
 * Wraps GraphReasoningModule.provideGraphicalReasoningAdapter as a Dagger Factory, so the
 * activity's list adapter is requested through get() instead of calling the module directly.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.GraphicalReasoningAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphReasoningModule_ProvideGraphicalReasoningAdapterFactory implements Factory<GraphicalReasoningAdapter> {
  private final GraphReasoningModule module;

  public GraphReasoningModule_ProvideGraphicalReasoningAdapterFactory(GraphReasoningModule module) {
    this.module = module;
  }

  @Override
  public GraphicalReasoningAdapter get() {
    // There is no caching here: every get() reaches the module and receives a new adapter. A null
    // from the module stops injection with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGraphicalReasoningAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GraphicalReasoningAdapter> create(GraphReasoningModule module) {
    return new GraphReasoningModule_ProvideGraphicalReasoningAdapterFactory(module);
  }
}

/*
 * Wraps HomeModule.provideEvaluationNewFragment as a Dagger Factory, so the evaluation fragment is
 * obtained through get() on a factory bound to one module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideEvaluationNewFragmentFactory implements Factory<EvaluationNewFragment> {
  private final HomeModule module;

  public HomeModule_ProvideEvaluationNewFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public EvaluationNewFragment get() {
    // Each get() makes the module build a new fragment. A null return becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEvaluationNewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationNewFragment> create(HomeModule module) {
    return new HomeModule_ProvideEvaluationNewFragmentFactory(module);
  }
}

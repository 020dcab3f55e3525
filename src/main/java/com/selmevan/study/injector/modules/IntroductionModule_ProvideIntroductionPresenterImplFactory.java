/*
 * Wraps IntroductionModule.provideIntroductionPresenterImpl as a Dagger Factory, so the presenter
 * is requested through get() on a factory bound to one module instance.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.IntroductionPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroductionModule_ProvideIntroductionPresenterImplFactory implements Factory<IntroductionPresenterImpl> {
  private final IntroductionModule module;

  public IntroductionModule_ProvideIntroductionPresenterImplFactory(IntroductionModule module) {
    this.module = module;
  }

  @Override
  public IntroductionPresenterImpl get() {
    // The module builds a new presenter on each call, and this class keeps none of them. A null
    // from the module is rejected by checkNotNull with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideIntroductionPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroductionPresenterImpl> create(IntroductionModule module) {
    return new IntroductionModule_ProvideIntroductionPresenterImplFactory(module);
  }
}

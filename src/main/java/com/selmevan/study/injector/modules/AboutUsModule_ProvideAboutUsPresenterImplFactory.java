/*
 * Wraps AboutUsModule as a Dagger Factory, so the about-us presenter can be fetched through get().
 * The constructor and create() only bind the one module whose provider method get() calls.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AboutUsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsPresenterImplFactory implements Factory<AboutUsPresenterImpl> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsPresenterImplFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsPresenterImpl get() {
    // Asks the module again on every call, with nothing cached here, and
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(
            module.provideAboutUsPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsPresenterImpl> create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsPresenterImplFactory(module);
  }
}

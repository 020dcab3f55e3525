/*
 * Adapts MenuModule's presenter method to Dagger's Factory interface, storing the module passed to
 * the constructor or to create.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MenuPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideMenuPresenterImplFactory implements Factory<MenuPresenterImpl> {
  private final MenuModule module;

  public MenuModule_ProvideMenuPresenterImplFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public MenuPresenterImpl get() {
    // Delegates to the module on every call; a null result becomes a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideMenuPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuPresenterImpl> create(MenuModule module) {
    return new MenuModule_ProvideMenuPresenterImplFactory(module);
  }
}

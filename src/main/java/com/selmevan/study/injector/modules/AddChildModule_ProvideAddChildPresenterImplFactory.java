/*
 * Wraps AddChildModule as a Dagger Factory for the add-child presenter, forwarding each get() to
 * the single bound module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AddChildPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChildModule_ProvideAddChildPresenterImplFactory implements Factory<AddChildPresenterImpl> {
  private final AddChildModule module;

  public AddChildModule_ProvideAddChildPresenterImplFactory(AddChildModule module) {
    this.module = module;
  }

  @Override
  public AddChildPresenterImpl get() {
    // Calls the module per request and throws a NullPointerException with this message when it
    // returns null.
    return Preconditions.checkNotNull(
            module.provideAddChildPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<AddChildPresenterImpl> create(AddChildModule module) {
    return new AddChildModule_ProvideAddChildPresenterImplFactory(module);
  }
}

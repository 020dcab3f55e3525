/*
 * Exposes AddWeChatFragmentModule's presenter method as a Dagger Factory. Each get() call reaches
 * the module stored at construction, and since the binding is unscoped, callers get a new
 * presenter every time.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AddWeChatFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWeChatFragmentModule_ProvideAddWeChatFragmentPresenterImplFactory implements Factory<AddWeChatFragmentPresenterImpl> {
  private final AddWeChatFragmentModule module;

  public AddWeChatFragmentModule_ProvideAddWeChatFragmentPresenterImplFactory(AddWeChatFragmentModule module) {
    this.module = module;
  }

  @Override
  public AddWeChatFragmentPresenterImpl get() {
    // A null return from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
            module.provideAddWeChatFragmentPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that builds the factory around the given module.
   */
  public static Factory<AddWeChatFragmentPresenterImpl> create(AddWeChatFragmentModule module) {
    return new AddWeChatFragmentModule_ProvideAddWeChatFragmentPresenterImplFactory(module);
  }
}

/*
 * Hands Dagger an UpdateFragmentPresenterImpl by calling UpdateFragmentModule's provider method;
 * create() wraps one module instance, and every get() asks that same module again.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.UpdateFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateFragmentModule_ProvideUpdateFragmentPresenterImplFactory
    implements Factory<UpdateFragmentPresenterImpl> {
  private final UpdateFragmentModule module;

  public UpdateFragmentModule_ProvideUpdateFragmentPresenterImplFactory(UpdateFragmentModule module) {
    this.module = module;
  }

  @Override
  public UpdateFragmentPresenterImpl get() {
    // Keeps no instance of its own; a null from the provider is turned into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideUpdateFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateFragmentPresenterImpl> create(UpdateFragmentModule module) {
    return new UpdateFragmentModule_ProvideUpdateFragmentPresenterImplFactory(module);
  }
}

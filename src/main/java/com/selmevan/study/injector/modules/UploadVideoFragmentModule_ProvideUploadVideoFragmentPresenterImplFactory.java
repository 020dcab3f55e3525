/*
 * Supplies UploadVideoFragmentPresenterImpl to Dagger through UploadVideoFragmentModule's provider
 * method, which builds a new presenter on each call; create() binds the factory to one module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.UploadVideoFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadVideoFragmentModule_ProvideUploadVideoFragmentPresenterImplFactory
    implements Factory<UploadVideoFragmentPresenterImpl> {
  private final UploadVideoFragmentModule module;

  public UploadVideoFragmentModule_ProvideUploadVideoFragmentPresenterImplFactory(UploadVideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public UploadVideoFragmentPresenterImpl get() {
    // Caches nothing, so each call yields a new presenter unless the caller keeps one; a null
    // result would raise a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUploadVideoFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadVideoFragmentPresenterImpl> create(UploadVideoFragmentModule module) {
    return new UploadVideoFragmentModule_ProvideUploadVideoFragmentPresenterImplFactory(module);
  }
}

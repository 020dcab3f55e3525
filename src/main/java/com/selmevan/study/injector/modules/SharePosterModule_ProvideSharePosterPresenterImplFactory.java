/*
 * Supplies a SharePosterPresenterImpl to Dagger by forwarding each request to the held
 * SharePosterModule and throwing if it yields null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SharePosterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharePosterModule_ProvideSharePosterPresenterImplFactory
    implements Factory<SharePosterPresenterImpl> {
  private final SharePosterModule module;

  public SharePosterModule_ProvideSharePosterPresenterImplFactory(SharePosterModule module) {
    this.module = module;
  }

  /**
   * The module builds a fresh presenter per call, so repeated get() calls return distinct objects
   * unless an outer scope wrapper caches them.
   */
  @Override
  public SharePosterPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSharePosterPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePosterPresenterImpl> create(SharePosterModule module) {
    return new SharePosterModule_ProvideSharePosterPresenterImplFactory(module);
  }
}

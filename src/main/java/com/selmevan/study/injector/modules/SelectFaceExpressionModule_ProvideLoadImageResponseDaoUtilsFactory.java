/*
 * Produces LoadImageResponseDaoUtils for Dagger by calling
 * SelectFaceExpressionModule.provideLoadImageResponseDaoUtils, which constructs the helper around
 * the activity the module was given.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFaceExpressionModule_ProvideLoadImageResponseDaoUtilsFactory implements Factory<LoadImageResponseDaoUtils> {
  private final SelectFaceExpressionModule module;

  public SelectFaceExpressionModule_ProvideLoadImageResponseDaoUtilsFactory(SelectFaceExpressionModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new helper through the module; the activity it receives is the one fixed
   * when the module was constructed, not one passed here.
   */
  @Override
  public LoadImageResponseDaoUtils get() {
    return Preconditions.checkNotNull(module.provideLoadImageResponseDaoUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadImageResponseDaoUtils> create(SelectFaceExpressionModule module) {
    return new SelectFaceExpressionModule_ProvideLoadImageResponseDaoUtilsFactory(module);
  }
}

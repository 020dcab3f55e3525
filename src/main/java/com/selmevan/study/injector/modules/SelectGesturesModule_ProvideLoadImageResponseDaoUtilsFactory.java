/*
 * Gives Dagger a LoadImageResponseDaoUtils by calling
 * SelectGesturesModule.provideLoadImageResponseDaoUtils, which builds the helper around the
 * module's stored SelectGesturesActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGesturesModule_ProvideLoadImageResponseDaoUtilsFactory implements Factory<LoadImageResponseDaoUtils> {
  private final SelectGesturesModule module;

  public SelectGesturesModule_ProvideLoadImageResponseDaoUtilsFactory(SelectGesturesModule module) {
    this.module = module;
  }

  /**
   * No argument is taken here; the activity comes from the module, so it is the one given when
   * SelectGesturesModule was built. Each call creates a new helper.
   */
  @Override
  public LoadImageResponseDaoUtils get() {
    return Preconditions.checkNotNull(module.provideLoadImageResponseDaoUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadImageResponseDaoUtils> create(SelectGesturesModule module) {
    return new SelectGesturesModule_ProvideLoadImageResponseDaoUtilsFactory(module);
  }
}

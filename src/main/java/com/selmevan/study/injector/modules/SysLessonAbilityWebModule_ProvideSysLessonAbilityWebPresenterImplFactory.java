/*
 * Exposes SysLessonAbilityWebModule's presenter provider through Dagger's Factory interface. The
 * module is fixed at construction, and each get delegates to it and guards against a null
 * presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SysLessonAbilityWebPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysLessonAbilityWebModule_ProvideSysLessonAbilityWebPresenterImplFactory
    implements Factory<SysLessonAbilityWebPresenterImpl> {
  private final SysLessonAbilityWebModule module;

  public SysLessonAbilityWebModule_ProvideSysLessonAbilityWebPresenterImplFactory(
      SysLessonAbilityWebModule module) {
    this.module = module;
  }

  /**
   * A fresh module call happens on every get, so any one-per-activity reuse must come from
   * whatever wraps this factory; a null return throws NullPointerException.
   */
  @Override
  public SysLessonAbilityWebPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSysLessonAbilityWebPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A null module is accepted here, but get then fails when it dereferences the field.
   */
  public static Factory<SysLessonAbilityWebPresenterImpl> create(
      SysLessonAbilityWebModule module) {
    return new SysLessonAbilityWebModule_ProvideSysLessonAbilityWebPresenterImplFactory(module);
  }
}

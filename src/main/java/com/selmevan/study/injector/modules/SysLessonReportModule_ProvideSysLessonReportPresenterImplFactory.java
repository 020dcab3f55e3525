/*
 * Turns SysLessonReportModule's provider method into a Factory. The constructor or create ties the
 * factory to a single module, and get returns whatever that module builds after a null check.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SysLessonReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysLessonReportModule_ProvideSysLessonReportPresenterImplFactory
    implements Factory<SysLessonReportPresenterImpl> {
  private final SysLessonReportModule module;

  public SysLessonReportModule_ProvideSysLessonReportPresenterImplFactory(
      SysLessonReportModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module every time without caching; a null presenter stops here with a
   * NullPointerException stating the rule.
   */
  @Override
  public SysLessonReportPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideSysLessonReportPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, typed as the Factory interface.
   */
  public static Factory<SysLessonReportPresenterImpl> create(SysLessonReportModule module) {
    return new SysLessonReportModule_ProvideSysLessonReportPresenterImplFactory(module);
  }
}

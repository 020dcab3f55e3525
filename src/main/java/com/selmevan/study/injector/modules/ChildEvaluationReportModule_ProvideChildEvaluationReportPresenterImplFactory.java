package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ChildEvaluationReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ChildEvaluationReportModule.provideChildEvaluationReportPresenterImpl on each get() and
 * guards the result against null. The factory stores no presenter, so reuse within an activity
 * scope depends on the code that wraps it.
 */
public final class ChildEvaluationReportModule_ProvideChildEvaluationReportPresenterImplFactory implements Factory<ChildEvaluationReportPresenterImpl> {
  /**
   * Fixed at construction; this module also supplies the report screen's dialog through a separate
   * factory.
   */
  private final ChildEvaluationReportModule module;

  public ChildEvaluationReportModule_ProvideChildEvaluationReportPresenterImplFactory(ChildEvaluationReportModule module) {
    this.module = module;
  }

  @Override
  public ChildEvaluationReportPresenterImpl get() {
    // A null presenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChildEvaluationReportPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildEvaluationReportPresenterImpl> create(ChildEvaluationReportModule module) {
    return new ChildEvaluationReportModule_ProvideChildEvaluationReportPresenterImplFactory(module);
  }
}

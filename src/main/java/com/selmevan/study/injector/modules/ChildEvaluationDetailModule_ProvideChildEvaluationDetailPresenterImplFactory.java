package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ChildEvaluationDetailPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces ChildEvaluationDetailPresenterImpl by calling
 * ChildEvaluationDetailModule.provideChildEvaluationDetailPresenterImpl on every get(). The
 * factory caches nothing, so two calls give two presenters unless something around it adds
 * scoping.
 */
public final class ChildEvaluationDetailModule_ProvideChildEvaluationDetailPresenterImplFactory implements Factory<ChildEvaluationDetailPresenterImpl> {
  private final ChildEvaluationDetailModule module;

  public ChildEvaluationDetailModule_ProvideChildEvaluationDetailPresenterImplFactory(ChildEvaluationDetailModule module) {
    this.module = module;
  }

  @Override
  public ChildEvaluationDetailPresenterImpl get() {
    // Rejects a null presenter by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChildEvaluationDetailPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildEvaluationDetailPresenterImpl> create(ChildEvaluationDetailModule module) {
    return new ChildEvaluationDetailModule_ProvideChildEvaluationDetailPresenterImplFactory(module);
  }
}

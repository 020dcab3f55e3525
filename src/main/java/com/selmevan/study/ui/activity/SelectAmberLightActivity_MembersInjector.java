/*
 * Dagger members injector for SelectAmberLightActivity. It holds four providers. injectMembers
 * hands the presenter provider to XActivity_MembersInjector.injectP, then fills the three dialog
 * fields with one get() call each. Each static inject method sets a single dialog field from the
 * provider it is given.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SelectAmberLightPresenterImpl;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAmberLightActivity_MembersInjector implements MembersInjector<SelectAmberLightActivity> {
  /**
   * The presenter is never read here; this provider is passed on as-is to injectP, which decides
   * how the presenter is obtained.
   */
  private final Provider<SelectAmberLightPresenterImpl> pProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  private final Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider;

  public SelectAmberLightActivity_MembersInjector(Provider<SelectAmberLightPresenterImpl> pProvider, Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider, Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider, Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    this.pProvider = pProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
    this.evaluationFinishDialogProvider = evaluationFinishDialogProvider;
  }

  /**
   * Static factory that does the same as the constructor, so generated component code can build
   * the injector through it.
   */
  public static MembersInjector<SelectAmberLightActivity> create(Provider<SelectAmberLightPresenterImpl> pProvider, Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider, Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider, Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    return new SelectAmberLightActivity_MembersInjector(pProvider, tryEvaluationFinishDialogProvider, evaluationDownTimerDialogProvider, evaluationFinishDialogProvider);
  }

  @Override
  public void injectMembers(SelectAmberLightActivity instance) {
    // A null activity fails at once with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Whether get() returns a new dialog or a shared one depends on how that dialog is bound in
    // the component, not on this class.
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }

  /**
   * Calls get() on the given provider once and sets only this field; the activity's other members
   * are left as they are.
   */
  public static void injectTryEvaluationFinishDialog(SelectAmberLightActivity instance, Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(SelectAmberLightActivity instance, Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  public static void injectEvaluationFinishDialog(SelectAmberLightActivity instance, Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }
}

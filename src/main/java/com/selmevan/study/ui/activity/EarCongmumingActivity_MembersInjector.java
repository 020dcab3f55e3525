/*
 * Fills the injected fields of an EarCongmumingActivity from six providers: the presenter, a
 * loading popup, and four dialogs. The constructor and create both just store the providers.
 * injectMembers checks for null, sets the presenter through XActivity_MembersInjector.injectP,
 * then calls each remaining provider's get once and writes the result into the matching activity
 * field. Each static inject method repeats one of those field writes alone, without the null
 * check.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.EarCongmumingPresenterImpl;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarCongmumingActivity_MembersInjector implements MembersInjector<EarCongmumingActivity> {
  /**
   * The presenter's provider, passed to injectP instead of being read here.
   */
  private final Provider<EarCongmumingPresenterImpl> pProvider;

  private final Provider<LoadingPopup> loadingPopupProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  private final Provider<TaskOneFinishDialog> taskOneFinishDialogProvider;

  private final Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider;

  /**
   * The parameter order has to match the field assignments below, because every provider has a
   * distinct type but they are all passed by position.
   */
  public EarCongmumingActivity_MembersInjector(
      Provider<EarCongmumingPresenterImpl> pProvider,
      Provider<LoadingPopup> loadingPopupProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<TaskOneFinishDialog> taskOneFinishDialogProvider,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider) {
    this.pProvider = pProvider;
    this.loadingPopupProvider = loadingPopupProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
    this.taskOneFinishDialogProvider = taskOneFinishDialogProvider;
    this.taskTwoPromptDialogProvider = taskTwoPromptDialogProvider;
  }

  /**
   * A static factory that takes the same six providers in the same order as the constructor and
   * wraps them unchanged.
   */
  public static MembersInjector<EarCongmumingActivity> create(
      Provider<EarCongmumingPresenterImpl> pProvider,
      Provider<LoadingPopup> loadingPopupProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<TaskOneFinishDialog> taskOneFinishDialogProvider,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider) {
    return new EarCongmumingActivity_MembersInjector(pProvider, loadingPopupProvider, tryEvaluationFinishDialogProvider, evaluationDownTimerDialogProvider, taskOneFinishDialogProvider, taskTwoPromptDialogProvider);
  }

  @Override
  public void injectMembers(EarCongmumingActivity instance) {
    // Rejects a null target before any provider is called, so no dependency is created for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, then the popup and the dialogs, in the order their fields are
    // declared.
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Each get happens on every injectMembers call, so whether the activity gets a fresh or a
    // shared popup depends on how the provider is scoped.
    instance.loadingPopup = loadingPopupProvider.get();
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
    instance.taskOneFinishDialog = taskOneFinishDialogProvider.get();
    instance.taskTwoPromptDialog = taskTwoPromptDialogProvider.get();
  }

  /**
   * Sets only the loading popup, and a null instance throws on the field write.
   */
  public static void injectLoadingPopup(EarCongmumingActivity instance,
      Provider<LoadingPopup> loadingPopupProvider) {
    instance.loadingPopup = loadingPopupProvider.get();
  }

  /**
   * Replaces only the try-evaluation-finish dialog field on the given activity.
   */
  public static void injectTryEvaluationFinishDialog(EarCongmumingActivity instance,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  /**
   * Replaces only the countdown dialog field on the given activity.
   */
  public static void injectEvaluationDownTimerDialog(EarCongmumingActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  /**
   * Replaces only the task-one-finish dialog field.
   */
  public static void injectTaskOneFinishDialog(EarCongmumingActivity instance,
      Provider<TaskOneFinishDialog> taskOneFinishDialogProvider) {
    instance.taskOneFinishDialog = taskOneFinishDialogProvider.get();
  }

  /**
   * Replaces only the task-two-prompt dialog field.
   */
  public static void injectTaskTwoPromptDialog(EarCongmumingActivity instance,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider) {
    instance.taskTwoPromptDialog = taskTwoPromptDialogProvider.get();
  }
}

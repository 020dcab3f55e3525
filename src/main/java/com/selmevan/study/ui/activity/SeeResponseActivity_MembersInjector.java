/*
 * Fills the injected fields of a SeeResponseActivity from Dagger providers: the presenter goes
 * through XActivity_MembersInjector.injectP, then four dialog fields are set. The providers are
 * fixed at construction, either through create or the constructor. injectMembers calls get()
 * afresh for each field on every call. The static inject methods each set a single field for
 * callers that need only that one.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SeeResponsePresenterImpl;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeResponseActivity_MembersInjector implements MembersInjector<SeeResponseActivity> {
  /**
   * Supplies the presenter; it is passed whole to injectP rather than resolved here.
   */
  private final Provider<SeeResponsePresenterImpl> pProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  /**
   * Serves two fields, taskOneFinishDialog and taskTwoFinishDialog, both typed
   * TaskOneFinishDialog.
   */
  private final Provider<TaskOneFinishDialog> taskOneFinishDialogAndTaskTwoFinishDialogProvider;

  private final Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider;

  public SeeResponseActivity_MembersInjector(
      Provider<SeeResponsePresenterImpl> pProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<TaskOneFinishDialog> taskOneFinishDialogAndTaskTwoFinishDialogProvider,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider) {
    this.pProvider = pProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
    this.taskOneFinishDialogAndTaskTwoFinishDialogProvider = taskOneFinishDialogAndTaskTwoFinishDialogProvider;
    this.taskTwoPromptDialogProvider = taskTwoPromptDialogProvider;
  }

  public static MembersInjector<SeeResponseActivity> create(
      Provider<SeeResponsePresenterImpl> pProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<TaskOneFinishDialog> taskOneFinishDialogAndTaskTwoFinishDialogProvider,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider) {
    return new SeeResponseActivity_MembersInjector(
        pProvider,
        tryEvaluationFinishDialogProvider,
        evaluationDownTimerDialogProvider,
        taskOneFinishDialogAndTaskTwoFinishDialogProvider,
        taskTwoPromptDialogProvider);
  }

  @Override
  public void injectMembers(SeeResponseActivity instance) {
    if (instance == null) {
      // Rejects a null activity before any provider is touched, so no dialog is created for it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, then the dialogs in declaration order.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
    instance.taskOneFinishDialog = taskOneFinishDialogAndTaskTwoFinishDialogProvider.get();
    // This is a second get() on the same provider; whether the two fields share one instance
    // depends on that provider's scope.
    instance.taskTwoFinishDialog = taskOneFinishDialogAndTaskTwoFinishDialogProvider.get();
    instance.taskTwoPromptDialog = taskTwoPromptDialogProvider.get();
  }

  public static void injectTryEvaluationFinishDialog(SeeResponseActivity instance,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(SeeResponseActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  public static void injectTaskOneFinishDialog(SeeResponseActivity instance,
      Provider<TaskOneFinishDialog> taskOneFinishDialogAndTaskTwoFinishDialogProvider) {
    instance.taskOneFinishDialog = taskOneFinishDialogAndTaskTwoFinishDialogProvider.get();
  }

  /**
   * Takes a TaskOneFinishDialog provider although it sets taskTwoFinishDialog, which matches that
   * field's declared type.
   */
  public static void injectTaskTwoFinishDialog(SeeResponseActivity instance,
      Provider<TaskOneFinishDialog> taskOneFinishDialogAndTaskTwoFinishDialogProvider) {
    instance.taskTwoFinishDialog = taskOneFinishDialogAndTaskTwoFinishDialogProvider.get();
  }

  public static void injectTaskTwoPromptDialog(SeeResponseActivity instance,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider) {
    instance.taskTwoPromptDialog = taskTwoPromptDialogProvider.get();
  }
}

/*
 * Fills ListenResponseActivity's injected fields: the presenter goes through the shared base
 * injector, and the prompt dialog and countdown dialog each come from their own Provider. create
 * only wraps the three providers in a new injector. injectMembers sets the presenter first, then
 * the prompt dialog, then the countdown dialog. The static helpers each set one dialog field on
 * its own.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ListenResponsePresenterImpl;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenResponseActivity_MembersInjector implements MembersInjector<ListenResponseActivity> {
  private final Provider<ListenResponsePresenterImpl> pProvider;

  private final Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  public ListenResponseActivity_MembersInjector(
      Provider<ListenResponsePresenterImpl> pProvider,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    this.pProvider = pProvider;
    this.taskTwoPromptDialogProvider = taskTwoPromptDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
  }

  public static MembersInjector<ListenResponseActivity> create(
      Provider<ListenResponsePresenterImpl> pProvider,
      Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    return new ListenResponseActivity_MembersInjector(
        pProvider, taskTwoPromptDialogProvider, evaluationDownTimerDialogProvider);
  }

  @Override
  public void injectMembers(ListenResponseActivity instance) {
    // A null target is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Each field takes one get() call, so the activity holds whatever instance the provider
    // returns at that moment.
    instance.taskTwoPromptDialog = taskTwoPromptDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  /**
   * Sets only this one dialog field, leaving the presenter and the other dialog unchanged.
   */
  public static void injectTaskTwoPromptDialog(
      ListenResponseActivity instance, Provider<TaskTwoPromptDialog> taskTwoPromptDialogProvider) {
    instance.taskTwoPromptDialog = taskTwoPromptDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(
      ListenResponseActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }
}

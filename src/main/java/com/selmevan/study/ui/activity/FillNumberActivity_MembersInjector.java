/*
 * Injects a FillNumberActivity with its presenter, two adapters and three dialogs, each taken from
 * its own provider. The providers are fixed at construction, through the constructor or the create
 * factory, and injectMembers may then run on any number of activities. Each call pulls values from
 * the providers afresh. Whether two activities share an adapter or dialog therefore depends on how
 * the providers are scoped, not on this class.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.FillNumberPresenterImpl;
import com.selmevan.study.ui.adapter.FillNumberAdapter;
import com.selmevan.study.ui.adapter.RememberNumberAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillNumberActivity_MembersInjector implements MembersInjector<FillNumberActivity> {
  /**
   * Presenter provider, passed to the base injector rather than assigned to a field here.
   */
  private final Provider<FillNumberPresenterImpl> pProvider;

  private final Provider<RememberNumberAdapter> rememberNumberAdapterProvider;

  private final Provider<FillNumberAdapter> fillNumberAdapterProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  /**
   * Provides a NewEvaluationFinishDialog that goes into the activity's evaluationFinishDialog
   * field.
   */
  private final Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider;

  public FillNumberActivity_MembersInjector(Provider<FillNumberPresenterImpl> pProvider,
      Provider<RememberNumberAdapter> rememberNumberAdapterProvider,
      Provider<FillNumberAdapter> fillNumberAdapterProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    this.pProvider = pProvider;
    this.rememberNumberAdapterProvider = rememberNumberAdapterProvider;
    this.fillNumberAdapterProvider = fillNumberAdapterProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
    this.evaluationFinishDialogProvider = evaluationFinishDialogProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FillNumberActivity> create(
      Provider<FillNumberPresenterImpl> pProvider,
      Provider<RememberNumberAdapter> rememberNumberAdapterProvider,
      Provider<FillNumberAdapter> fillNumberAdapterProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    return new FillNumberActivity_MembersInjector(pProvider, rememberNumberAdapterProvider, fillNumberAdapterProvider, tryEvaluationFinishDialogProvider, evaluationDownTimerDialogProvider, evaluationFinishDialogProvider);
  }

  @Override
  public void injectMembers(FillNumberActivity instance) {
    // Rejects null before touching any field, so a null target is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first through the base injector, then the five fields are set in
    // declaration order. A provider that throws leaves the later fields unset.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.rememberNumberAdapter = rememberNumberAdapterProvider.get();
    instance.fillNumberAdapter = fillNumberAdapterProvider.get();
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }

  /**
   * Sets this one field from its provider, for callers that inject fields one at a time instead of
   * through injectMembers.
   */
  public static void injectRememberNumberAdapter(FillNumberActivity instance,
      Provider<RememberNumberAdapter> rememberNumberAdapterProvider) {
    instance.rememberNumberAdapter = rememberNumberAdapterProvider.get();
  }

  public static void injectFillNumberAdapter(FillNumberActivity instance,
      Provider<FillNumberAdapter> fillNumberAdapterProvider) {
    instance.fillNumberAdapter = fillNumberAdapterProvider.get();
  }

  public static void injectTryEvaluationFinishDialog(FillNumberActivity instance,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(FillNumberActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  public static void injectEvaluationFinishDialog(FillNumberActivity instance,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }
}

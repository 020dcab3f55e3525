/*
 * Dagger members injector for GraphReasoningActivity: seven providers are stored at construction,
 * and injectMembers takes one value from each and writes it into the activity's fields. The
 * presenter goes through XActivity_MembersInjector.injectP, shared with other activities, while
 * the adapter, loading popup, three dialogs and DAO helper are assigned directly, so those fields
 * must stay visible to this package. The static inject methods each perform one of those
 * assignments on its own.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.GraphReasoningImpl;
import com.selmevan.study.ui.adapter.GraphicalReasoningAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphReasoningActivity_MembersInjector implements MembersInjector<GraphReasoningActivity> {
  /**
   * Kept as a provider rather than a value because injectP receives the provider itself.
   */
  private final Provider<GraphReasoningImpl> pProvider;

  /**
   * None of the providers is checked for null here, so a null provider fails only when
   * injectMembers or its matching static method calls get.
   */
  private final Provider<GraphicalReasoningAdapter> reasoningAdapterProvider;

  private final Provider<LoadingPopup> loadingPopupProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  private final Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider;

  private final Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider;

  public GraphReasoningActivity_MembersInjector(
      Provider<GraphReasoningImpl> pProvider, 
      Provider<GraphicalReasoningAdapter> reasoningAdapterProvider, 
      Provider<LoadingPopup> loadingPopupProvider, 
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider, 
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider, 
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider, 
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider) {
    this.pProvider = pProvider;
    this.reasoningAdapterProvider = reasoningAdapterProvider;
    this.loadingPopupProvider = loadingPopupProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
    this.evaluationFinishDialogProvider = evaluationFinishDialogProvider;
    this.loadImageResponseDaoUtilsProvider = loadImageResponseDaoUtilsProvider;
  }

  /**
   * Factory entry that only forwards its seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<GraphReasoningActivity> create(
      Provider<GraphReasoningImpl> pProvider, 
      Provider<GraphicalReasoningAdapter> reasoningAdapterProvider, 
      Provider<LoadingPopup> loadingPopupProvider, 
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider, 
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider, 
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider, 
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider) {
    return new GraphReasoningActivity_MembersInjector(pProvider, reasoningAdapterProvider, loadingPopupProvider, tryEvaluationFinishDialogProvider, evaluationDownTimerDialogProvider, evaluationFinishDialogProvider, loadImageResponseDaoUtilsProvider);
  }

  @Override
  public void injectMembers(GraphReasoningActivity instance) {
    // The null check comes before any provider is called, so a null activity triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new or a shared instance depending on the provider's scope, which is
    // not decided here.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.reasoningAdapter = reasoningAdapterProvider.get();
    instance.loadingPopup = loadingPopupProvider.get();
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
    // Nothing here reads a field back, so the order of these assignments carries no dependency
    // between them.
    instance.loadImageResponseDaoUtils = loadImageResponseDaoUtilsProvider.get();
  }

  /**
   * Each static injector sets a single field, calling get() once per call, without touching the
   * others.
   */
  public static void injectReasoningAdapter(GraphReasoningActivity instance,
      Provider<GraphicalReasoningAdapter> reasoningAdapterProvider) {
    instance.reasoningAdapter = reasoningAdapterProvider.get();
  }

  public static void injectLoadingPopup(GraphReasoningActivity instance,
      Provider<LoadingPopup> loadingPopupProvider) {
    instance.loadingPopup = loadingPopupProvider.get();
  }

  public static void injectTryEvaluationFinishDialog(GraphReasoningActivity instance,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(GraphReasoningActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  public static void injectEvaluationFinishDialog(GraphReasoningActivity instance,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }

  public static void injectLoadImageResponseDaoUtils(GraphReasoningActivity instance,
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider) {
    instance.loadImageResponseDaoUtils = loadImageResponseDaoUtilsProvider.get();
  }
}

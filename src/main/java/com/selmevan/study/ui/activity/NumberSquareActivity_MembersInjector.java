/*
 * Fills the injectable fields of a NumberSquareActivity from four Provider objects held since
 * construction. injectMembers first hands the presenter provider to
 * XActivity_MembersInjector.injectP. It then calls get() on each of the other three providers and
 * stores the results in the activity's adapter field and its two dialog fields. The static inject
 * methods make the same single-field assignments one at a time, for callers that hold their own
 * providers.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.NumberSquarePresenterImpl;
import com.selmevan.study.ui.adapter.NumberSquareAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberSquareActivity_MembersInjector implements MembersInjector<NumberSquareActivity> {
  /**
   * This provider is passed on to XActivity_MembersInjector.injectP rather than assigned here,
   * since this class writes no presenter field itself.
   */
  private final Provider<NumberSquarePresenterImpl> pProvider;

  private final Provider<NumberSquareAdapter> numberSquareAdapterProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  public NumberSquareActivity_MembersInjector(Provider<NumberSquarePresenterImpl> pProvider,
      Provider<NumberSquareAdapter> numberSquareAdapterProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    this.pProvider = pProvider;
    this.numberSquareAdapterProvider = numberSquareAdapterProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
  }

  /**
   * Works the same as the constructor: it keeps the provider references as given and calls get()
   * on none of them.
   */
  public static MembersInjector<NumberSquareActivity> create(
      Provider<NumberSquarePresenterImpl> pProvider,
      Provider<NumberSquareAdapter> numberSquareAdapterProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    return new NumberSquareActivity_MembersInjector(pProvider, numberSquareAdapterProvider, tryEvaluationFinishDialogProvider, evaluationDownTimerDialogProvider);
  }

  @Override
  public void injectMembers(NumberSquareActivity instance) {
    // Rejects null up front, so the failure names its cause instead of surfacing as a field write
    // on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Each get() runs at injection time, so these three fields hold whatever their providers
    // return when injectMembers is called.
    instance.numberSquareAdapter = numberSquareAdapterProvider.get();
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  /**
   * Sets only the adapter field and has no null check, so instance must be non-null.
   */
  public static void injectNumberSquareAdapter(NumberSquareActivity instance,
      Provider<NumberSquareAdapter> numberSquareAdapterProvider) {
    instance.numberSquareAdapter = numberSquareAdapterProvider.get();
  }

  public static void injectTryEvaluationFinishDialog(NumberSquareActivity instance,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(NumberSquareActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }
}

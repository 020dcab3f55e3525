/*
 * Dagger members injector for SelectGesturesActivity. injectMembers passes the presenter provider
 * to XActivity_MembersInjector.injectP. It then sets the two dialogs, the loading popup and the
 * image DAO helper, each from its own provider. The static helpers set one field each and call
 * get() again.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SelectGesturesImpl;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGesturesActivity_MembersInjector implements MembersInjector<SelectGesturesActivity> {
  /**
   * Not read here; forwarded to the base injector's injectP.
   */
  private final Provider<SelectGesturesImpl> pProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  private final Provider<LoadingPopup> loadingPopupProvider;

  private final Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider;

  /**
   * The parameter order differs from the face-expression injector, so callers must pass the dialog
   * providers before the popup and DAO providers.
   */
  public SelectGesturesActivity_MembersInjector(Provider<SelectGesturesImpl> pProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<LoadingPopup> loadingPopupProvider,
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider) {
    this.pProvider = pProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
    this.loadingPopupProvider = loadingPopupProvider;
    this.loadImageResponseDaoUtilsProvider = loadImageResponseDaoUtilsProvider;
  }

  /**
   * Same order as the constructor; a mismatched argument would not compile because each Provider
   * has a distinct type.
   */
  public static MembersInjector<SelectGesturesActivity> create(
      Provider<SelectGesturesImpl> pProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<LoadingPopup> loadingPopupProvider,
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider) {
    return new SelectGesturesActivity_MembersInjector(
        pProvider, tryEvaluationFinishDialogProvider, evaluationDownTimerDialogProvider, loadingPopupProvider, loadImageResponseDaoUtilsProvider);
  }

  @Override
  public void injectMembers(SelectGesturesActivity instance) {
    // Throws before any provider is touched, so a null activity creates nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited member is injected first, then the four activity fields, with one get() call
    // each. Sharing between activities depends on the scope of each binding.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
    instance.loadingPopup = loadingPopupProvider.get();
    instance.loadImageResponseDaoUtils = loadImageResponseDaoUtilsProvider.get();
  }

  /**
   * Calls get() again, so using this after injectMembers can swap in another dialog instance if
   * the binding is unscoped.
   */
  public static void injectTryEvaluationFinishDialog(SelectGesturesActivity instance,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(SelectGesturesActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  public static void injectLoadingPopup(SelectGesturesActivity instance,
      Provider<LoadingPopup> loadingPopupProvider) {
    instance.loadingPopup = loadingPopupProvider.get();
  }

  public static void injectLoadImageResponseDaoUtils(SelectGesturesActivity instance,
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider) {
    instance.loadImageResponseDaoUtils = loadImageResponseDaoUtilsProvider.get();
  }
}

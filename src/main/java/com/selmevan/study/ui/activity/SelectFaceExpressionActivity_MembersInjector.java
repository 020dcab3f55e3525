/*
 * Dagger members injector for SelectFaceExpressionActivity. It holds one Provider per dependency,
 * and injectMembers fills the activity's fields from them. The presenter provider goes to
 * XActivity_MembersInjector.injectP. The loading popup, the image DAO helper and the three dialog
 * fields are written directly, so they must not be private on the activity. Each static injectX
 * method sets one field by itself so other injectors can reuse it.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SelectFaceExpressionImpl;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFaceExpressionActivity_MembersInjector implements MembersInjector<SelectFaceExpressionActivity> {
  /**
   * Handed to XActivity_MembersInjector.injectP instead of being read here, so the field it feeds
   * is set by that injector.
   */
  private final Provider<SelectFaceExpressionImpl> pProvider;

  private final Provider<LoadingPopup> loadingPopupProvider;

  private final Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider;

  private final Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider;

  private final Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider;

  private final Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers or a static inject
   * method calls get().
   */
  public SelectFaceExpressionActivity_MembersInjector(
      Provider<SelectFaceExpressionImpl> pProvider,
      Provider<LoadingPopup> loadingPopupProvider,
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    this.pProvider = pProvider;
    this.loadingPopupProvider = loadingPopupProvider;
    this.loadImageResponseDaoUtilsProvider = loadImageResponseDaoUtilsProvider;
    this.tryEvaluationFinishDialogProvider = tryEvaluationFinishDialogProvider;
    this.evaluationDownTimerDialogProvider = evaluationDownTimerDialogProvider;
    this.evaluationFinishDialogProvider = evaluationFinishDialogProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, so each argument maps one to
   * one onto a field.
   */
  public static MembersInjector<SelectFaceExpressionActivity> create(
      Provider<SelectFaceExpressionImpl> pProvider,
      Provider<LoadingPopup> loadingPopupProvider,
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    return new SelectFaceExpressionActivity_MembersInjector(
        pProvider, loadingPopupProvider, loadImageResponseDaoUtilsProvider, tryEvaluationFinishDialogProvider, evaluationDownTimerDialogProvider, evaluationFinishDialogProvider);
  }

  @Override
  public void injectMembers(SelectFaceExpressionActivity instance) {
    // Fails before any provider is called, so a null activity never causes a dependency to be
    // created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited member is injected first, then the activity's own fields, with one get() call
    // each. Whether get() returns a new or a shared object depends on how the binding is scoped in
    // the component.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.loadingPopup = loadingPopupProvider.get();
    instance.loadImageResponseDaoUtils = loadImageResponseDaoUtilsProvider.get();
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }

  /**
   * Each static helper calls get() again, so calling it after injectMembers may replace the field
   * with a different object if the binding is unscoped.
   */
  public static void injectLoadingPopup(SelectFaceExpressionActivity instance,
      Provider<LoadingPopup> loadingPopupProvider) {
    instance.loadingPopup = loadingPopupProvider.get();
  }

  public static void injectLoadImageResponseDaoUtils(SelectFaceExpressionActivity instance,
      Provider<LoadImageResponseDaoUtils> loadImageResponseDaoUtilsProvider) {
    instance.loadImageResponseDaoUtils = loadImageResponseDaoUtilsProvider.get();
  }

  public static void injectTryEvaluationFinishDialog(SelectFaceExpressionActivity instance,
      Provider<TryEvaluationFinishDialog> tryEvaluationFinishDialogProvider) {
    instance.tryEvaluationFinishDialog = tryEvaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationDownTimerDialog(SelectFaceExpressionActivity instance,
      Provider<EvaluationDownTimerDialog> evaluationDownTimerDialogProvider) {
    instance.evaluationDownTimerDialog = evaluationDownTimerDialogProvider.get();
  }

  public static void injectEvaluationFinishDialog(SelectFaceExpressionActivity instance,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }
}

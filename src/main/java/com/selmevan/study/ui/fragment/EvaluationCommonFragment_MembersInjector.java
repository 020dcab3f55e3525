/*
 * Fills an EvaluationCommonFragment's injected members from four providers: the presenter through
 * the base fragment's injector and the three dialogs by direct field assignment. Each
 * injectMembers call takes a fresh get() from every provider, so whether fragments share dialog
 * instances depends on how the providers are scoped. The static inject methods set one dialog
 * field each, for callers that inject fields one at a time.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.EvaluationCommonPresenterImpl;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

// @formatter:off
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvaluationCommonFragment_MembersInjector implements MembersInjector<EvaluationCommonFragment> {
  // Supplies the presenter, which is handed to XLazyFragment_MembersInjector rather than assigned
  // here.
  private final Provider<EvaluationCommonPresenterImpl> pProvider;

  private final Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider;

  private final Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider;

  private final Provider<CreateChildInfoDialog> createChildInfoDialogProvider;

  public EvaluationCommonFragment_MembersInjector(
      Provider<EvaluationCommonPresenterImpl> pProvider,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    this.pProvider = pProvider;
    this.evaluationFinishDialogProvider = evaluationFinishDialogProvider;
    this.evaluationCommitSuccessDialogProvider = evaluationCommitSuccessDialogProvider;
    this.createChildInfoDialogProvider = createChildInfoDialogProvider;
  }

  // Static factory equivalent to calling the constructor with the same four providers.
  public static MembersInjector<EvaluationCommonFragment> create(
      Provider<EvaluationCommonPresenterImpl> pProvider,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    return new EvaluationCommonFragment_MembersInjector(pProvider, evaluationFinishDialogProvider, evaluationCommitSuccessDialogProvider, createChildInfoDialogProvider);
  }

  @Override
  public void injectMembers(EvaluationCommonFragment instance) {
    // Rejects null up front with an explicit message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the base injector; the three dialog fields follow. They
    // are package-visible, which lets this same-package class assign them.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
    instance.evaluationCommitSuccessDialog = evaluationCommitSuccessDialogProvider.get();
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }

  // Each static method sets a single field with one get() from its provider, leaving the other
  // fields untouched.
  public static void injectEvaluationFinishDialog(EvaluationCommonFragment instance,
      Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
    instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
  }

  public static void injectEvaluationCommitSuccessDialog(EvaluationCommonFragment instance,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider) {
    instance.evaluationCommitSuccessDialog = evaluationCommitSuccessDialogProvider.get();
  }

  public static void injectCreateChildInfoDialog(EvaluationCommonFragment instance,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }
}
// @formatter:on

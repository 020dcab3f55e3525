/*
 * Dagger members injector for the questionnaire activity: injectMembers fills the inherited
 * presenter through XActivity_MembersInjector and the success dialog field, each taken from its
 * provider.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SpecialParentEvaluationTopicPresenterImpl;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialParentEvaluationTopicActivity_MembersInjector implements MembersInjector<SpecialParentEvaluationTopicActivity> {
  private final Provider<SpecialParentEvaluationTopicPresenterImpl> pProvider;

  private final Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider;

  public SpecialParentEvaluationTopicActivity_MembersInjector(
      Provider<SpecialParentEvaluationTopicPresenterImpl> pProvider,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider) {
    this.pProvider = pProvider;
    this.evaluationCommitSuccessDialogProvider = evaluationCommitSuccessDialogProvider;
  }

  public static MembersInjector<SpecialParentEvaluationTopicActivity> create(
      Provider<SpecialParentEvaluationTopicPresenterImpl> pProvider,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider) {
    return new SpecialParentEvaluationTopicActivity_MembersInjector(pProvider, evaluationCommitSuccessDialogProvider);
  }

  @Override
  public void injectMembers(SpecialParentEvaluationTopicActivity instance) {
    // Injecting into null is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.evaluationCommitSuccessDialog = evaluationCommitSuccessDialogProvider.get();
  }

  /**
   * Static form that sets only the dialog field, drawing a fresh value from the given provider.
   */
  public static void injectEvaluationCommitSuccessDialog(
      SpecialParentEvaluationTopicActivity instance,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider) {
    instance.evaluationCommitSuccessDialog = evaluationCommitSuccessDialogProvider.get();
  }
}

/*
 * Sets the two injected members of ParentEvaluationTopicActivity: the presenter, through the
 * shared activity injector, and the success dialog, taken from its provider. The activity triggers
 * this when initInjector calls inject.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ParentEvaluationTopicPresenterImpl;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentEvaluationTopicActivity_MembersInjector implements MembersInjector<ParentEvaluationTopicActivity> {
  /**
   * Source of the presenter, passed to XActivity_MembersInjector.injectP.
   */
  private final Provider<ParentEvaluationTopicPresenterImpl> pProvider;

  private final Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider;

  public ParentEvaluationTopicActivity_MembersInjector(
      Provider<ParentEvaluationTopicPresenterImpl> pProvider,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider) {
    this.pProvider = pProvider;
    this.evaluationCommitSuccessDialogProvider = evaluationCommitSuccessDialogProvider;
  }

  public static MembersInjector<ParentEvaluationTopicActivity> create(
      Provider<ParentEvaluationTopicPresenterImpl> pProvider,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider) {
    return new ParentEvaluationTopicActivity_MembersInjector(pProvider, evaluationCommitSuccessDialogProvider);
  }

  @Override
  public void injectMembers(ParentEvaluationTopicActivity instance) {
    // Fails fast on a null activity, before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Assigns the field directly, so evaluationCommitSuccessDialog must not be private in the
    // activity.
    instance.evaluationCommitSuccessDialog = evaluationCommitSuccessDialogProvider.get();
  }

  /**
   * Sets only the dialog, with a fresh get() from the provider on each call.
   */
  public static void injectEvaluationCommitSuccessDialog(
      ParentEvaluationTopicActivity instance,
      Provider<EvaluationCommitSuccessDialog> evaluationCommitSuccessDialogProvider) {
    instance.evaluationCommitSuccessDialog = evaluationCommitSuccessDialogProvider.get();
  }
}

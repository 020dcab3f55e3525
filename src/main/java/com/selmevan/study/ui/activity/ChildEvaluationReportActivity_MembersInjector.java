/*
 * Injects a ChildEvaluationReportActivity with its presenter and its CreateChildInfoDialog, each
 * drawn from the Provider passed to the constructor or to create.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ChildEvaluationReportPresenterImpl;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildEvaluationReportActivity_MembersInjector implements MembersInjector<ChildEvaluationReportActivity> {
  private final Provider<ChildEvaluationReportPresenterImpl> pProvider;

  private final Provider<CreateChildInfoDialog> createChildInfoDialogProvider;

  public ChildEvaluationReportActivity_MembersInjector(Provider<ChildEvaluationReportPresenterImpl> pProvider, Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    this.pProvider = pProvider;
    this.createChildInfoDialogProvider = createChildInfoDialogProvider;
  }

  /**
   * Does the same as the constructor; the providers are stored and asked only when injectMembers
   * runs.
   */
  public static MembersInjector<ChildEvaluationReportActivity> create(Provider<ChildEvaluationReportPresenterImpl> pProvider, Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    return new ChildEvaluationReportActivity_MembersInjector(pProvider, createChildInfoDialogProvider);
  }

  @Override
  public void injectMembers(ChildEvaluationReportActivity instance) {
    // A null activity throws before either provider is asked, so nothing is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through XActivity_MembersInjector.injectP because p is package-private in
    // net.mvp; the dialog field is set afterwards.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }

  /**
   * Sets only createChildInfoDialog from the given provider, with no null check and without
   * touching p.
   */
  public static void injectCreateChildInfoDialog(ChildEvaluationReportActivity instance, Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }
}

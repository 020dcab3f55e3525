/*
 * Fills the members of the evaluation report activity through Dagger. injectMembers rejects a null
 * instance and sets the presenter through the base activity's injector. It then takes a fresh
 * dialog from its provider. The static helper sets only the dialog.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.EvaluationSpecReportPresenterImpl;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationSpecReportActivity_MembersInjector
    implements MembersInjector<EvaluationSpecReportActivity> {
  private final Provider<EvaluationSpecReportPresenterImpl> pProvider;

  private final Provider<CreateChildInfoDialog> createChildInfoDialogProvider;

  public EvaluationSpecReportActivity_MembersInjector(
      Provider<EvaluationSpecReportPresenterImpl> pProvider,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    this.pProvider = pProvider;
    this.createChildInfoDialogProvider = createChildInfoDialogProvider;
  }

  public static MembersInjector<EvaluationSpecReportActivity> create(
      Provider<EvaluationSpecReportPresenterImpl> pProvider,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    return new EvaluationSpecReportActivity_MembersInjector(pProvider, createChildInfoDialogProvider);
  }

  @Override
  public void injectMembers(EvaluationSpecReportActivity instance) {
    // Fails fast with a message, so no provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so its own injector sets it from
    // pProvider.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }

  public static void injectCreateChildInfoDialog(EvaluationSpecReportActivity instance,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }
}

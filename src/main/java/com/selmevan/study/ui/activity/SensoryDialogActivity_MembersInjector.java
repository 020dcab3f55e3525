/*
 * Dagger members injector for SensoryDialogActivity. injectMembers forwards the presenter provider
 * to XActivity_MembersInjector.injectP, then sets sensoryUploadAdapter from its provider. The
 * static injectSensoryUploadAdapter sets only the adapter, calling get() again.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryDialogPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SensoryUploadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryDialogActivity_MembersInjector implements MembersInjector<SensoryDialogActivity> {
  private final Provider<SensoryDialogPresenterImpl> pProvider;

  private final Provider<SensoryUploadAdapter> sensoryUploadAdapterProvider;

  /**
   * Only stores the providers; nothing is created until injection runs.
   */
  public SensoryDialogActivity_MembersInjector(Provider<SensoryDialogPresenterImpl> pProvider,
      Provider<SensoryUploadAdapter> sensoryUploadAdapterProvider) {
    this.pProvider = pProvider;
    this.sensoryUploadAdapterProvider = sensoryUploadAdapterProvider;
  }

  public static MembersInjector<SensoryDialogActivity> create(
      Provider<SensoryDialogPresenterImpl> pProvider,
      Provider<SensoryUploadAdapter> sensoryUploadAdapterProvider) {
    return new SensoryDialogActivity_MembersInjector(pProvider, sensoryUploadAdapterProvider);
  }

  @Override
  public void injectMembers(SensoryDialogActivity instance) {
    // Rejects a null activity before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // One get() per injection; whether activities share an adapter depends on the binding's scope.
    instance.sensoryUploadAdapter = sensoryUploadAdapterProvider.get();
  }

  public static void injectSensoryUploadAdapter(SensoryDialogActivity instance,
      Provider<SensoryUploadAdapter> sensoryUploadAdapterProvider) {
    instance.sensoryUploadAdapter = sensoryUploadAdapterProvider.get();
  }
}

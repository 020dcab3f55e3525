/*
 * Dagger members injector for SensoryUploadActivity. injectMembers sets the presenter through
 * XActivity_MembersInjector and then the report adapter, each taken from its Provider at injection
 * time. create and the constructor only store the providers, so nothing is fetched until
 * injectMembers runs.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryUploadPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SensoryRecordReportSubAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryUploadActivity_MembersInjector implements MembersInjector<SensoryUploadActivity> {
  private final Provider<SensoryUploadPresenterImpl> pProvider;

  private final Provider<SensoryRecordReportSubAdapter> sensoryRecordReportSubAdapterProvider;

  public SensoryUploadActivity_MembersInjector(
      Provider<SensoryUploadPresenterImpl> pProvider,
      Provider<SensoryRecordReportSubAdapter> sensoryRecordReportSubAdapterProvider) {
    this.pProvider = pProvider;
    this.sensoryRecordReportSubAdapterProvider = sensoryRecordReportSubAdapterProvider;
  }

  public static MembersInjector<SensoryUploadActivity> create(
      Provider<SensoryUploadPresenterImpl> pProvider,
      Provider<SensoryRecordReportSubAdapter> sensoryRecordReportSubAdapterProvider) {
    return new SensoryUploadActivity_MembersInjector(pProvider, sensoryRecordReportSubAdapterProvider);
  }

  @Override
  public void injectMembers(SensoryUploadActivity instance) {
    // A null instance fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectP of XActivity_MembersInjector sets the presenter from pProvider.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.sensoryRecordReportSubAdapter = sensoryRecordReportSubAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, for callers that inject it on its own.
   */
  public static void injectSensoryRecordReportSubAdapter(SensoryUploadActivity instance,
      Provider<SensoryRecordReportSubAdapter> sensoryRecordReportSubAdapterProvider) {
    instance.sensoryRecordReportSubAdapter = sensoryRecordReportSubAdapterProvider.get();
  }
}

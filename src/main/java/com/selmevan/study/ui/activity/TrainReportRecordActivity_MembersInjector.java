/*
 * Fills a TrainReportRecordActivity's injected members from two providers: the presenter through
 * XActivity_MembersInjector.injectP, the record adapter straight into the activity's own field.
 * create and the constructor only store the providers. Nothing is fetched until injectMembers
 * runs, and each call asks both providers again.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.TrainReportRecordPresenterImpl;
import com.selmevan.study.ui.adapter.quick.TrainReportRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainReportRecordActivity_MembersInjector implements MembersInjector<TrainReportRecordActivity> {
  private final Provider<TrainReportRecordPresenterImpl> pProvider;

  private final Provider<TrainReportRecordAdapter> trainReportRecordAdapterProvider;

  public TrainReportRecordActivity_MembersInjector(Provider<TrainReportRecordPresenterImpl> pProvider, Provider<TrainReportRecordAdapter> trainReportRecordAdapterProvider) {
    this.pProvider = pProvider;
    this.trainReportRecordAdapterProvider = trainReportRecordAdapterProvider;
  }

  public static MembersInjector<TrainReportRecordActivity> create(Provider<TrainReportRecordPresenterImpl> pProvider, Provider<TrainReportRecordAdapter> trainReportRecordAdapterProvider) {
    return new TrainReportRecordActivity_MembersInjector(pProvider, trainReportRecordAdapterProvider);
  }

  @Override
  public void injectMembers(TrainReportRecordActivity instance) {
    // A null activity fails with a NullPointerException before either provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is set through the XActivity helper and the adapter field directly, so
    // each field is written by the injector of the class that declares it.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.trainReportRecordAdapter = trainReportRecordAdapterProvider.get();
  }

  /**
   * Sets only the adapter field. Unlike injectMembers there is no null check, so a null instance
   * fails at the field write.
   */
  public static void injectTrainReportRecordAdapter(TrainReportRecordActivity instance, Provider<TrainReportRecordAdapter> trainReportRecordAdapterProvider) {
    instance.trainReportRecordAdapter = trainReportRecordAdapterProvider.get();
  }
}

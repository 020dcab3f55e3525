/*
 * Fills the presenter and the SensorAllRecordAdapter field of a SensoryTrainFreeOldActivity from
 * two Dagger providers. The presenter goes through XActivity_MembersInjector.injectP, and the
 * adapter is written directly into the trainDataShowAdapter field.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryTrainFreeOldPresenterImpl;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryTrainFreeOldActivity_MembersInjector implements MembersInjector<SensoryTrainFreeOldActivity> {
  private final Provider<SensoryTrainFreeOldPresenterImpl> pProvider;

  private final Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider;

  public SensoryTrainFreeOldActivity_MembersInjector(
      Provider<SensoryTrainFreeOldPresenterImpl> pProvider,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    this.pProvider = pProvider;
    this.trainDataShowAdapterProvider = trainDataShowAdapterProvider;
  }

  public static MembersInjector<SensoryTrainFreeOldActivity> create(
      Provider<SensoryTrainFreeOldPresenterImpl> pProvider,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    return new SensoryTrainFreeOldActivity_MembersInjector(pProvider, trainDataShowAdapterProvider);
  }

  @Override
  public void injectMembers(SensoryTrainFreeOldActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.trainDataShowAdapter = trainDataShowAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, calling get on the provider every time it runs.
   */
  public static void injectTrainDataShowAdapter(SensoryTrainFreeOldActivity instance,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    instance.trainDataShowAdapter = trainDataShowAdapterProvider.get();
  }
}

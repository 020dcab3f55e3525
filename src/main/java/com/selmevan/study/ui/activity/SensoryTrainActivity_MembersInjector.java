/*
 * Fills the two injected fields of SensoryTrainActivity from providers: the presenter through the
 * shared XActivity helper and the record adapter directly. create and the constructor only store
 * the providers, and each injectMembers call asks them for values.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryTrainPresenterImpl;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryTrainActivity_MembersInjector
    implements MembersInjector<SensoryTrainActivity> {
  private final Provider<SensoryTrainPresenterImpl> pProvider;

  private final Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider;

  public SensoryTrainActivity_MembersInjector(
      Provider<SensoryTrainPresenterImpl> pProvider,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    this.pProvider = pProvider;
    this.trainDataShowAdapterProvider = trainDataShowAdapterProvider;
  }

  public static MembersInjector<SensoryTrainActivity> create(
      Provider<SensoryTrainPresenterImpl> pProvider,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    return new SensoryTrainActivity_MembersInjector(pProvider, trainDataShowAdapterProvider);
  }

  @Override
  public void injectMembers(SensoryTrainActivity instance) {
    // A null activity fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.trainDataShowAdapter = trainDataShowAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the presenter untouched.
   */
  public static void injectTrainDataShowAdapter(
      SensoryTrainActivity instance,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    instance.trainDataShowAdapter = trainDataShowAdapterProvider.get();
  }
}

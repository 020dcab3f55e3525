/*
 * Fills a SensoryTrainOldActivity's injected members from two providers. injectMembers first
 * passes the presenter provider to XActivity_MembersInjector.injectP, then stores an adapter taken
 * from the adapter provider in trainDataShowAdapter. The static create and
 * injectTrainDataShowAdapter let callers build the injector or set only the adapter.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryTrainOldPresenterImpl;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryTrainOldActivity_MembersInjector implements MembersInjector<SensoryTrainOldActivity> {
  private final Provider<SensoryTrainOldPresenterImpl> presenterProvider;

  private final Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider;

  public SensoryTrainOldActivity_MembersInjector(
      Provider<SensoryTrainOldPresenterImpl> presenterProvider,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.trainDataShowAdapterProvider = trainDataShowAdapterProvider;
  }

  public static MembersInjector<SensoryTrainOldActivity> create(
      Provider<SensoryTrainOldPresenterImpl> presenterProvider,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    return new SensoryTrainOldActivity_MembersInjector(
        presenterProvider, trainDataShowAdapterProvider);
  }

  @Override
  public void injectMembers(SensoryTrainOldActivity instance) {
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
    // The adapter is assigned directly to the field, so trainDataShowAdapter cannot be private to
    // the activity.
    instance.trainDataShowAdapter = trainDataShowAdapterProvider.get();
  }

  public static void injectTrainDataShowAdapter(
      SensoryTrainOldActivity instance,
      Provider<SensorAllRecordAdapter> trainDataShowAdapterProvider) {
    instance.trainDataShowAdapter = trainDataShowAdapterProvider.get();
  }
}

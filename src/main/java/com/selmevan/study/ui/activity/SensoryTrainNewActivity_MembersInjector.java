/*
 * Fills SensoryTrainNewActivity's injected fields from three providers: the presenter through
 * XActivity_MembersInjector.injectP, and the content and prop adapters assigned straight to the
 * activity's package-visible fields. The constructor and create only store the providers, so
 * nothing is fetched until injectMembers or one of the static inject methods runs.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryTrainNewPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryTrainNewActivity_MembersInjector implements MembersInjector<SensoryTrainNewActivity> {
  private final Provider<SensoryTrainNewPresenterImpl> presenterProvider;

  private final Provider<SensoryContentAdapter> sensoryContentAdapterProvider;

  private final Provider<SensoryPropAdapter> sensoryPropAdapterProvider;

  public SensoryTrainNewActivity_MembersInjector(
      Provider<SensoryTrainNewPresenterImpl> presenterProvider,
      Provider<SensoryContentAdapter> sensoryContentAdapterProvider,
      Provider<SensoryPropAdapter> sensoryPropAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.sensoryContentAdapterProvider = sensoryContentAdapterProvider;
    this.sensoryPropAdapterProvider = sensoryPropAdapterProvider;
  }

  public static MembersInjector<SensoryTrainNewActivity> create(
      Provider<SensoryTrainNewPresenterImpl> presenterProvider,
      Provider<SensoryContentAdapter> sensoryContentAdapterProvider,
      Provider<SensoryPropAdapter> sensoryPropAdapterProvider) {
    return new SensoryTrainNewActivity_MembersInjector(
        presenterProvider, sensoryContentAdapterProvider, sensoryPropAdapterProvider);
  }

  @Override
  public void injectMembers(SensoryTrainNewActivity instance) {
    // A null instance fails with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, then both adapters; each field receives whatever its provider's
    // get returns at that moment, so a second call assigns the providers' values again.
    XActivity_MembersInjector.injectP(instance, presenterProvider);
    instance.sensoryContentAdapter = sensoryContentAdapterProvider.get();
    instance.sensoryPropAdapter = sensoryPropAdapterProvider.get();
  }

  /**
   * Sets one adapter field on its own, for callers that fill the other fields separately.
   */
  public static void injectSensoryContentAdapter(
      SensoryTrainNewActivity instance, Provider<SensoryContentAdapter> sensoryContentAdapterProvider) {
    instance.sensoryContentAdapter = sensoryContentAdapterProvider.get();
  }

  public static void injectSensoryPropAdapter(
      SensoryTrainNewActivity instance, Provider<SensoryPropAdapter> sensoryPropAdapterProvider) {
    instance.sensoryPropAdapter = sensoryPropAdapterProvider.get();
  }
}

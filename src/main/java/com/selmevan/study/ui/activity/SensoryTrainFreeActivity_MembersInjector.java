/*
 * Fills the injected fields of a SensoryTrainFreeActivity from three Dagger providers. The
 * presenter is handed to XActivity_MembersInjector.injectP, and the two adapters are written
 * straight into the activity's fields. Each provider is called once per injectMembers call, so the
 * providers' own scoping decides whether instances are shared between activities.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryTrainFreePresenterImpl;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryTrainFreeActivity_MembersInjector implements MembersInjector<SensoryTrainFreeActivity> {
  private final Provider<SensoryTrainFreePresenterImpl> pProvider;

  private final Provider<SensoryContentAdapter> sensoryContentAdapterProvider;

  private final Provider<SensoryPropAdapter> sensoryPropAdapterProvider;

  public SensoryTrainFreeActivity_MembersInjector(
      Provider<SensoryTrainFreePresenterImpl> pProvider,
      Provider<SensoryContentAdapter> sensoryContentAdapterProvider,
      Provider<SensoryPropAdapter> sensoryPropAdapterProvider) {
    this.pProvider = pProvider;
    this.sensoryContentAdapterProvider = sensoryContentAdapterProvider;
    this.sensoryPropAdapterProvider = sensoryPropAdapterProvider;
  }

  /**
   * Factory that only wraps the three providers; no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<SensoryTrainFreeActivity> create(
      Provider<SensoryTrainFreePresenterImpl> pProvider,
      Provider<SensoryContentAdapter> sensoryContentAdapterProvider,
      Provider<SensoryPropAdapter> sensoryPropAdapterProvider) {
    return new SensoryTrainFreeActivity_MembersInjector(
        pProvider, sensoryContentAdapterProvider, sensoryPropAdapterProvider);
  }

  @Override
  public void injectMembers(SensoryTrainFreeActivity instance) {
    // A null activity is rejected before any provider is called, so no instance is fetched that
    // could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the base-class injector, which owns that field; the two adapters
    // follow.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.sensoryContentAdapter = sensoryContentAdapterProvider.get();
    instance.sensoryPropAdapter = sensoryPropAdapterProvider.get();
  }

  /**
   * Single-field helpers let a caller set one adapter without the others; each calls get on its
   * provider every time it runs.
   */
  public static void injectSensoryContentAdapter(SensoryTrainFreeActivity instance,
      Provider<SensoryContentAdapter> sensoryContentAdapterProvider) {
    instance.sensoryContentAdapter = sensoryContentAdapterProvider.get();
  }

  public static void injectSensoryPropAdapter(SensoryTrainFreeActivity instance,
      Provider<SensoryPropAdapter> sensoryPropAdapterProvider) {
    instance.sensoryPropAdapter = sensoryPropAdapterProvider.get();
  }
}

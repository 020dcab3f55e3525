/*
 * Fills a DropActivity's injected fields. The presenter is set through
 * XActivity_MembersInjector.injectP and the adapter comes from its own provider. injectMembers
 * rejects a null activity with a NullPointerException before touching any field.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.DropPresenterImpl;
import com.selmevan.study.ui.adapter.DropAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropActivity_MembersInjector implements MembersInjector<DropActivity> {
  private final Provider<DropPresenterImpl> pProvider;

  private final Provider<DropAdapter> adapterProvider;

  public DropActivity_MembersInjector(Provider<DropPresenterImpl> pProvider, Provider<DropAdapter> adapterProvider) {
    this.pProvider = pProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DropActivity> create(
      Provider<DropPresenterImpl> pProvider, Provider<DropAdapter> adapterProvider) {
    return new DropActivity_MembersInjector(pProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DropActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the adapter, and each provider is asked once per call.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the adapter, with no null check, so a null instance fails on the field write.
   */
  public static void injectAdapter(
      DropActivity instance, Provider<DropAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}

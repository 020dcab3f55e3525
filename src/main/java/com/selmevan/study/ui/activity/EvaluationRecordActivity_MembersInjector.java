/*
 * Fills an EvaluationRecordActivity's injected fields. The presenter is set through
 * XActivity_MembersInjector.injectP and the record adapter comes from its provider. injectMembers
 * throws a NullPointerException for a null activity before calling either provider.
 * injectRecordAdapter sets only the adapter and has no null check.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.EvaluationRecordPresenterImpl;
import com.selmevan.study.ui.adapter.EvaluationRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationRecordActivity_MembersInjector implements MembersInjector<EvaluationRecordActivity> {
  private final Provider<EvaluationRecordPresenterImpl> pProvider;

  private final Provider<EvaluationRecordAdapter> recordAdapterProvider;

  public EvaluationRecordActivity_MembersInjector(
      Provider<EvaluationRecordPresenterImpl> pProvider,
      Provider<EvaluationRecordAdapter> recordAdapterProvider) {
    // Only stores the providers, and no dependency is created until injectMembers or
    // injectRecordAdapter runs.
    this.pProvider = pProvider;
    this.recordAdapterProvider = recordAdapterProvider;
  }

  public static MembersInjector<EvaluationRecordActivity> create(
      Provider<EvaluationRecordPresenterImpl> pProvider,
      Provider<EvaluationRecordAdapter> recordAdapterProvider) {
    return new EvaluationRecordActivity_MembersInjector(pProvider, recordAdapterProvider);
  }

  @Override
  public void injectMembers(EvaluationRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the adapter, and each provider's get is called once per
    // injection.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.recordAdapter = recordAdapterProvider.get();
  }

  /**
   * Overwrites only recordAdapter, so a null instance fails on the field write instead of at an
   * explicit check.
   */
  public static void injectRecordAdapter(EvaluationRecordActivity instance,
      Provider<EvaluationRecordAdapter> recordAdapterProvider) {
    instance.recordAdapter = recordAdapterProvider.get();
  }
}

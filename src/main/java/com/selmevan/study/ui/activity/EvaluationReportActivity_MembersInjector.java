/*
 * Dagger members injector that fills the presenter of an EvaluationReportActivity through
 * XActivity_MembersInjector.injectP and sets its recordAdapter from a provider. create wraps the
 * two providers in a new injector. injectMembers runs both injections. injectRecordAdapter sets
 * only the adapter. Each injection calls get on its provider, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.EvaluationReportPresenterImpl;
import com.selmevan.study.ui.adapter.EvaluationSpecRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationReportActivity_MembersInjector implements MembersInjector<EvaluationReportActivity> {
  private final Provider<EvaluationReportPresenterImpl> presenterProvider;

  private final Provider<EvaluationSpecRecordAdapter> recordAdapterProvider;

  public EvaluationReportActivity_MembersInjector(
      Provider<EvaluationReportPresenterImpl> presenterProvider,
      Provider<EvaluationSpecRecordAdapter> recordAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.recordAdapterProvider = recordAdapterProvider;
  }

  public static MembersInjector<EvaluationReportActivity> create(
      Provider<EvaluationReportPresenterImpl> presenterProvider,
      Provider<EvaluationSpecRecordAdapter> recordAdapterProvider) {
    return new EvaluationReportActivity_MembersInjector(presenterProvider, recordAdapterProvider);
  }

  @Override
  public void injectMembers(EvaluationReportActivity instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
    // The adapter is assigned after the presenter is injected.
    instance.recordAdapter = recordAdapterProvider.get();
  }

  public static void injectRecordAdapter(
      EvaluationReportActivity instance, Provider<EvaluationSpecRecordAdapter> recordAdapterProvider) {
    instance.recordAdapter = recordAdapterProvider.get();
  }
}

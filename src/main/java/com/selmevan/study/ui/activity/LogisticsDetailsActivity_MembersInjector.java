/*
 * Fills a LogisticsDetailsActivity with its presenter, through the shared activity injector, and
 * with its trace adapter, each taken from the provider passed at construction. injectMembers sets
 * both after rejecting a null activity. The static injectDetailsAdapter sets only the adapter and
 * has no null check.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.LogisticsDetailsPresenterImpl;
import com.selmevan.study.ui.adapter.LogisticsDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsDetailsActivity_MembersInjector implements MembersInjector<LogisticsDetailsActivity> {
  private final Provider<LogisticsDetailsPresenterImpl> pProvider;

  private final Provider<LogisticsDetailsAdapter> detailsAdapterProvider;

  public LogisticsDetailsActivity_MembersInjector(Provider<LogisticsDetailsPresenterImpl> pProvider,
      Provider<LogisticsDetailsAdapter> detailsAdapterProvider) {
    this.pProvider = pProvider;
    this.detailsAdapterProvider = detailsAdapterProvider;
  }

  public static MembersInjector<LogisticsDetailsActivity> create(
      Provider<LogisticsDetailsPresenterImpl> pProvider,
      Provider<LogisticsDetailsAdapter> detailsAdapterProvider) {
    return new LogisticsDetailsActivity_MembersInjector(pProvider, detailsAdapterProvider);
  }

  @Override
  public void injectMembers(LogisticsDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // The provider is queried on each injection, so whether two activities share one adapter
    // depends on how the provider is bound.
    instance.detailsAdapter = detailsAdapterProvider.get();
  }

  public static void injectDetailsAdapter(LogisticsDetailsActivity instance,
      Provider<LogisticsDetailsAdapter> detailsAdapterProvider) {
    instance.detailsAdapter = detailsAdapterProvider.get();
  }
}

/*
 * Injects two things into the record screen: its presenter, through the shared activity helper,
 * and its list adapter, set directly on the field. Each injectMembers call asks each provider
 * once. Whether that gives a new adapter depends on how the provider is scoped.
 * injectLiveRecordAdapter sets only the adapter, for callers that handle the presenter separately.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.LiveRecordPresenterImpl;
import com.selmevan.study.ui.adapter.quick.LiveRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRecordActivity_MembersInjector implements MembersInjector<LiveRecordActivity> {
  private final Provider<LiveRecordPresenterImpl> pProvider;

  /**
   * The adapter provider feeds the package-visible liveRecordAdapter field.
   */
  private final Provider<LiveRecordAdapter> liveRecordAdapterProvider;

  public LiveRecordActivity_MembersInjector(
      Provider<LiveRecordPresenterImpl> pProvider,
      Provider<LiveRecordAdapter> liveRecordAdapterProvider) {
    this.pProvider = pProvider;
    this.liveRecordAdapterProvider = liveRecordAdapterProvider;
  }

  public static MembersInjector<LiveRecordActivity> create(
      Provider<LiveRecordPresenterImpl> pProvider,
      Provider<LiveRecordAdapter> liveRecordAdapterProvider) {
    return new LiveRecordActivity_MembersInjector(pProvider, liveRecordAdapterProvider);
  }

  @Override
  public void injectMembers(LiveRecordActivity instance) {
    // Rejects a null screen before writing to any of its fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // The adapter is set after the presenter, and both are in place before the screen uses them in
    // initData.
    instance.liveRecordAdapter = liveRecordAdapterProvider.get();
  }

  /**
   * This sets only the adapter and leaves the presenter untouched.
   */
  public static void injectLiveRecordAdapter(
      LiveRecordActivity instance, Provider<LiveRecordAdapter> liveRecordAdapterProvider) {
    instance.liveRecordAdapter = liveRecordAdapterProvider.get();
  }
}

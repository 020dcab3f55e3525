/*
 * Dagger members injector that fills a LiveCourseScheduleFragment's injected fields from two
 * providers captured at construction. The presenter is handed to the base fragment injector's
 * injectP, and the adapter is assigned directly. Each injectMembers call asks both providers for a
 * value, so whether instances are reused depends on how those providers are scoped.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.LiveCourseScheduleFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.LiveCourseScheduleItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseScheduleFragment_MembersInjector implements MembersInjector<LiveCourseScheduleFragment> {
  private final Provider<LiveCourseScheduleFragmentPresenterImpl> pProvider;

  private final Provider<LiveCourseScheduleItemAdapter> adapterProvider;

  public LiveCourseScheduleFragment_MembersInjector(
      Provider<LiveCourseScheduleFragmentPresenterImpl> pProvider,
      Provider<LiveCourseScheduleItemAdapter> adapterProvider) {
    this.pProvider = pProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LiveCourseScheduleFragment> create(
      Provider<LiveCourseScheduleFragmentPresenterImpl> pProvider,
      Provider<LiveCourseScheduleItemAdapter> adapterProvider) {
    return new LiveCourseScheduleFragment_MembersInjector(pProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LiveCourseScheduleFragment instance) {
    // A null fragment is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.<LiveCourseScheduleFragmentPresenterImpl>injectP(instance, pProvider);
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the adapter field and has no null check of its own, so a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectAdapter(LiveCourseScheduleFragment instance,
      Provider<LiveCourseScheduleItemAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}

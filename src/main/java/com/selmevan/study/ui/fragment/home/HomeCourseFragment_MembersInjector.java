/*
 * Fills a HomeCourseFragment's injected fields from three providers. The constructor and create
 * only store those providers, so nothing is fetched until injectMembers runs. injectMembers throws
 * NullPointerException for a null fragment, hands the presenter provider to
 * XLazyFragment_MembersInjector.injectP, then sets experienceAdapter and systemAdapter from their
 * providers' get(). The static injectExperienceAdapter and injectSystemAdapter each set just one
 * field from the provider they are given, and neither checks for a null fragment.
 */
package com.selmevan.study.ui.fragment.home;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.HomeCoursePresenterImpl;
import com.selmevan.study.ui.adapter.HomeSystemAdapter;
import com.selmevan.study.ui.adapter.quick.HomeExpCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourseFragment_MembersInjector
    implements MembersInjector<HomeCourseFragment> {
  private final Provider<HomeCoursePresenterImpl> pProvider;

  private final Provider<HomeExpCourseAdapter> experienceAdapterProvider;

  private final Provider<HomeSystemAdapter> systemAdapterProvider;

  public HomeCourseFragment_MembersInjector(
      Provider<HomeCoursePresenterImpl> pProvider,
      Provider<HomeExpCourseAdapter> experienceAdapterProvider,
      Provider<HomeSystemAdapter> systemAdapterProvider) {
    this.pProvider = pProvider;
    this.experienceAdapterProvider = experienceAdapterProvider;
    this.systemAdapterProvider = systemAdapterProvider;
  }

  public static MembersInjector<HomeCourseFragment> create(
      Provider<HomeCoursePresenterImpl> pProvider,
      Provider<HomeExpCourseAdapter> experienceAdapterProvider,
      Provider<HomeSystemAdapter> systemAdapterProvider) {
    return new HomeCourseFragment_MembersInjector(
        pProvider, experienceAdapterProvider, systemAdapterProvider);
  }

  @Override
  public void injectMembers(HomeCourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.experienceAdapter = experienceAdapterProvider.get();
    instance.systemAdapter = systemAdapterProvider.get();
  }

  public static void injectExperienceAdapter(
      HomeCourseFragment instance, Provider<HomeExpCourseAdapter> experienceAdapterProvider) {
    instance.experienceAdapter = experienceAdapterProvider.get();
  }

  public static void injectSystemAdapter(
      HomeCourseFragment instance, Provider<HomeSystemAdapter> systemAdapterProvider) {
    instance.systemAdapter = systemAdapterProvider.get();
  }
}

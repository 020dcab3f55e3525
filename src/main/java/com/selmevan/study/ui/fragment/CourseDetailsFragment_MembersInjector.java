/*
 * Injects CourseDetailsFragment for Dagger. The presenter goes through
 * XLazyFragment_MembersInjector.injectP, and bannerAdapter is set from its provider.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.CourseDetailsFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.CourseBannerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsFragment_MembersInjector
    implements MembersInjector<CourseDetailsFragment> {
  /**
   * Supplies the presenter. injectP decides how it is stored on the fragment.
   */
  private final Provider<CourseDetailsFragmentPresenterImpl> pProvider;

  private final Provider<CourseBannerAdapter> bannerAdapterProvider;

  public CourseDetailsFragment_MembersInjector(
      Provider<CourseDetailsFragmentPresenterImpl> pProvider,
      Provider<CourseBannerAdapter> bannerAdapterProvider) {
    this.pProvider = pProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  public static MembersInjector<CourseDetailsFragment> create(
      Provider<CourseDetailsFragmentPresenterImpl> pProvider,
      Provider<CourseBannerAdapter> bannerAdapterProvider) {
    return new CourseDetailsFragment_MembersInjector(pProvider, bannerAdapterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.bannerAdapter = bannerAdapterProvider.get();
  }

  /**
   * Sets only bannerAdapter and leaves the presenter untouched.
   */
  public static void injectBannerAdapter(
      CourseDetailsFragment instance, Provider<CourseBannerAdapter> bannerAdapterProvider) {
    instance.bannerAdapter = bannerAdapterProvider.get();
  }
}

/*
 * Fills the two injected members of PastCourseActivity from providers: the presenter through the
 * shared XActivity injector, and the adapter directly. Dagger calls injectMembers from the
 * component's inject call. Each call asks the providers again, so a provider that creates
 * instances hands out fresh ones.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.PastCoursePresenterImpl;
import com.selmevan.study.ui.adapter.TrainingExperienceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastCourseActivity_MembersInjector implements MembersInjector<PastCourseActivity> {
  private final Provider<PastCoursePresenterImpl> pProvider;

  private final Provider<TrainingExperienceAdapter> experienceAdapterProvider;

  public PastCourseActivity_MembersInjector(Provider<PastCoursePresenterImpl> pProvider,
      Provider<TrainingExperienceAdapter> experienceAdapterProvider) {
    this.pProvider = pProvider;
    this.experienceAdapterProvider = experienceAdapterProvider;
  }

  public static MembersInjector<PastCourseActivity> create(
      Provider<PastCoursePresenterImpl> pProvider,
      Provider<TrainingExperienceAdapter> experienceAdapterProvider) {
    return new PastCourseActivity_MembersInjector(pProvider, experienceAdapterProvider);
  }

  @Override
  public void injectMembers(PastCourseActivity instance) {
    // A null activity fails at once with a message, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.experienceAdapter = experienceAdapterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter untouched.
   */
  public static void injectExperienceAdapter(PastCourseActivity instance,
      Provider<TrainingExperienceAdapter> experienceAdapterProvider) {
    instance.experienceAdapter = experienceAdapterProvider.get();
  }
}

/*
 * Supplies a HomeActivity with its presenter and five fragments from Dagger Provider objects
 * stored at construction. create or the constructor keeps the six providers. injectMembers then
 * passes the presenter provider to XActivity_MembersInjector.injectP and sets each fragment field
 * from its provider's get(). The static inject methods below each make one of those assignments,
 * taking the provider as an argument instead of using the stored fields.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.HomePresenterImpl;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * This provider is never read here with get(); it is handed whole to injectP, which decides how
   * the presenter is obtained.
   */
  private final Provider<HomePresenterImpl> presenterProvider;

  private final Provider<EvaluationNewFragment> evaluationFragmentProvider;

  private final Provider<TrainingFragment> trainingFragmentProvider;

  private final Provider<MeFragment> meFragmentProvider;

  private final Provider<HomeCourseFragment> homeCourseFragmentProvider;

  private final Provider<FindTabFragment> findFragmentProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenterImpl> presenterProvider,
      Provider<EvaluationNewFragment> evaluationFragmentProvider,
      Provider<TrainingFragment> trainingFragmentProvider,
      Provider<MeFragment> meFragmentProvider,
      Provider<HomeCourseFragment> homeCourseFragmentProvider,
      Provider<FindTabFragment> findFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.evaluationFragmentProvider = evaluationFragmentProvider;
    this.trainingFragmentProvider = trainingFragmentProvider;
    this.meFragmentProvider = meFragmentProvider;
    this.homeCourseFragmentProvider = homeCourseFragmentProvider;
    this.findFragmentProvider = findFragmentProvider;
  }

  /**
   * Static factory that adds no checks, so null providers are stored as given and only fail with a
   * NullPointerException when injectMembers calls get() on them.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenterImpl> presenterProvider,
      Provider<EvaluationNewFragment> evaluationFragmentProvider,
      Provider<TrainingFragment> trainingFragmentProvider,
      Provider<MeFragment> meFragmentProvider,
      Provider<HomeCourseFragment> homeCourseFragmentProvider,
      Provider<FindTabFragment> findFragmentProvider) {
    return new HomeActivity_MembersInjector(
        presenterProvider,
        evaluationFragmentProvider,
        trainingFragmentProvider,
        meFragmentProvider,
        homeCourseFragmentProvider,
        findFragmentProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is rejected before any field is written, so it can never be left
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, then the fragments in a fixed order. Each get() runs at
    // injection time, so whether a fragment is new or shared is decided by the provider's binding,
    // not by this class.
    XActivity_MembersInjector.injectP(instance, presenterProvider);
    instance.evaluationFragment = evaluationFragmentProvider.get();
    instance.trainingFragment = trainingFragmentProvider.get();
    instance.meFragment = meFragmentProvider.get();
    instance.homeCourseFragment = homeCourseFragmentProvider.get();
    instance.findFragment = findFragmentProvider.get();
  }

  /**
   * These single-field variants do not null-check instance; a null activity throws
   * NullPointerException on the assignment itself.
   */
  public static void injectEvaluationFragment(
      HomeActivity instance, Provider<EvaluationNewFragment> evaluationFragmentProvider) {
    instance.evaluationFragment = evaluationFragmentProvider.get();
  }

  public static void injectTrainingFragment(
      HomeActivity instance, Provider<TrainingFragment> trainingFragmentProvider) {
    instance.trainingFragment = trainingFragmentProvider.get();
  }

  public static void injectMeFragment(HomeActivity instance, Provider<MeFragment> meFragmentProvider) {
    instance.meFragment = meFragmentProvider.get();
  }

  public static void injectHomeCourseFragment(
      HomeActivity instance, Provider<HomeCourseFragment> homeCourseFragmentProvider) {
    instance.homeCourseFragment = homeCourseFragmentProvider.get();
  }

  public static void injectFindFragment(
      HomeActivity instance, Provider<FindTabFragment> findFragmentProvider) {
    instance.findFragment = findFragmentProvider.get();
  }
}

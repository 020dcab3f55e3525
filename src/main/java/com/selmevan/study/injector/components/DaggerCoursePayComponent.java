/*
 * Builds the injector for a CoursePayActivity, which receives a presenter and a
 * HomeExperienceTipsAdapter, both made by one CoursePayModule. Callers run builder(), set the
 * module and an ApplicationComponent, call build(), then inject(activity). initialize caches each
 * module factory with DoubleCheck and hands the two providers to the activity's members injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CoursePayModule;
import com.selmevan.study.injector.modules.CoursePayModule_ProvideCoursePayPresenterImplFactory;
import com.selmevan.study.injector.modules.CoursePayModule_ProvideHomeExperienceTipsAdapterFactory;
import com.selmevan.study.presenter.impl.CoursePayPresenterImpl;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.activity.CoursePayActivity_MembersInjector;
import com.selmevan.study.ui.adapter.HomeExperienceTipsAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoursePayComponent implements CoursePayComponent {
  /**
   * DoubleCheck holds the first presenter from the module, so one instance serves every inject
   * call on this component; the adapter provider below works the same way.
   */
  private Provider<CoursePayPresenterImpl> provideCoursePayPresenterImplProvider;

  private Provider<HomeExperienceTipsAdapter> provideHomeExperienceTipsAdapterProvider;

  private MembersInjector<CoursePayActivity> coursePayActivityMembersInjector;

  private DaggerCoursePayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers come first because the members injector is created from their references at that
   * point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideCoursePayPresenterImplProvider =
        DoubleCheck.provider(
            CoursePayModule_ProvideCoursePayPresenterImplFactory.create(builder.coursePayModule));

    this.provideHomeExperienceTipsAdapterProvider =
        DoubleCheck.provider(
            CoursePayModule_ProvideHomeExperienceTipsAdapterFactory.create(
                builder.coursePayModule));

    this.coursePayActivityMembersInjector =
        CoursePayActivity_MembersInjector.create(
            provideCoursePayPresenterImplProvider, provideHomeExperienceTipsAdapterProvider);
  }

  @Override
  public void inject(CoursePayActivity coursePayActivity) {
    // Each call writes the same cached presenter and tips adapter into the activity.
    coursePayActivityMembersInjector.injectMembers(coursePayActivity);
  }

  public static final class Builder {
    private CoursePayModule coursePayModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or ApplicationComponent throws IllegalStateException with that type's
     * canonical name, checking the module first. Each successful call creates a separate component
     * with fresh caches.
     */
    public CoursePayComponent build() {
      if (coursePayModule == null) {
        throw new IllegalStateException(CoursePayModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoursePayComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException; a repeat call replaces the module, and
     * this is returned for chaining.
     */
    public Builder coursePayModule(CoursePayModule coursePayModule) {
      this.coursePayModule = Preconditions.checkNotNull(coursePayModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

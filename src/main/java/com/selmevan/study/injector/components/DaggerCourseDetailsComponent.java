/*
 * Builds the injector for a CourseDetailsActivity, which receives one presenter from a
 * CourseDetailsModule. Callers run builder(), set the module and an ApplicationComponent, call
 * build(), then inject(activity). initialize caches the presenter factory in DoubleCheck and hands
 * that provider to the activity's members injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CourseDetailsModule;
import com.selmevan.study.injector.modules.CourseDetailsModule_ProvideCourseDetailsPresenterImplFactory;
import com.selmevan.study.presenter.impl.CourseDetailsPresenterImpl;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseDetailsComponent implements CourseDetailsComponent {
  /**
   * Cached after the first get(), so this component yields a single presenter however many times
   * inject runs.
   */
  private Provider<CourseDetailsPresenterImpl> provideCourseDetailsPresenterImplProvider;

  private MembersInjector<CourseDetailsActivity> courseDetailsActivityMembersInjector;

  private DaggerCourseDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider must be assigned first, since the members injector is created from its
   * value at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideCourseDetailsPresenterImplProvider =
        DoubleCheck.provider(
            CourseDetailsModule_ProvideCourseDetailsPresenterImplFactory.create(
                builder.courseDetailsModule));

    this.courseDetailsActivityMembersInjector =
        CourseDetailsActivity_MembersInjector.create(provideCourseDetailsPresenterImplProvider);
  }

  @Override
  public void inject(CourseDetailsActivity courseDetailsActivity) {
    courseDetailsActivityMembersInjector.injectMembers(courseDetailsActivity);
  }

  public static final class Builder {
    private CourseDetailsModule courseDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or ApplicationComponent throws IllegalStateException with that type's
     * canonical name, checking the module first. Each call builds a separate component with its
     * own presenter.
     */
    public CourseDetailsComponent build() {
      if (courseDetailsModule == null) {
        throw new IllegalStateException(
            CourseDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailsComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null; returns this for chaining.
     */
    public Builder courseDetailsModule(CourseDetailsModule courseDetailsModule) {
      this.courseDetailsModule = Preconditions.checkNotNull(courseDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

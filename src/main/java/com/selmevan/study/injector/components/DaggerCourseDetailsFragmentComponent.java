/*
 * Builds the injector for a CourseDetailsFragment, which receives a presenter and a
 * CourseBannerAdapter from one CourseDetailsFragmentModule. Setup follows builder(), the two
 * setters, build(), then inject(fragment). initialize wraps both module factories in DoubleCheck
 * and passes them, presenter first, to the fragment's members injector. As a result, all fragments
 * injected by one component share the same presenter and banner adapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CourseDetailsFragmentModule;
import com.selmevan.study.injector.modules.CourseDetailsFragmentModule_ProvideCourseBannerAdapterFactory;
import com.selmevan.study.injector.modules.CourseDetailsFragmentModule_ProvideCourseDetailsFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.CourseDetailsFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.CourseBannerAdapter;
import com.selmevan.study.ui.fragment.CourseDetailsFragment;
import com.selmevan.study.ui.fragment.CourseDetailsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseDetailsFragmentComponent implements CourseDetailsFragmentComponent {
  /**
   * DoubleCheck keeps the first value from the module factory and returns it on every later get();
   * the banner adapter provider below behaves the same.
   */
  private Provider<CourseDetailsFragmentPresenterImpl>
      provideCourseDetailsFragmentPresenterImplProvider;

  private Provider<CourseBannerAdapter> provideCourseBannerAdapterProvider;

  private MembersInjector<CourseDetailsFragment> courseDetailsFragmentMembersInjector;

  private DaggerCourseDetailsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two providers are assigned before the members injector, which is created from their
   * current references; both read the same module instance from the builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideCourseDetailsFragmentPresenterImplProvider =
        DoubleCheck.provider(
            CourseDetailsFragmentModule_ProvideCourseDetailsFragmentPresenterImplFactory.create(
                builder.courseDetailsFragmentModule));

    this.provideCourseBannerAdapterProvider =
        DoubleCheck.provider(
            CourseDetailsFragmentModule_ProvideCourseBannerAdapterFactory.create(
                builder.courseDetailsFragmentModule));

    this.courseDetailsFragmentMembersInjector =
        CourseDetailsFragment_MembersInjector.create(
            provideCourseDetailsFragmentPresenterImplProvider, provideCourseBannerAdapterProvider);
  }

  /**
   * Repeated calls write the same cached presenter and adapter into each fragment passed in.
   */
  @Override
  public void inject(CourseDetailsFragment courseDetailsFragment) {
    courseDetailsFragmentMembersInjector.injectMembers(courseDetailsFragment);
  }

  public static final class Builder {
    private CourseDetailsFragmentModule courseDetailsFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * ApplicationComponent. The setters already reject null, so only an unset field reaches these
     * checks.
     */
    public CourseDetailsFragmentComponent build() {
      if (courseDetailsFragmentModule == null) {
        throw new IllegalStateException(
            CourseDetailsFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailsFragmentComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null; returns this for chaining.
     */
    public Builder courseDetailsFragmentModule(
        CourseDetailsFragmentModule courseDetailsFragmentModule) {
      this.courseDetailsFragmentModule = Preconditions.checkNotNull(courseDetailsFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

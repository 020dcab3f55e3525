/*
 * Supplies a CourseSharePosterActivity with one presenter built from a CourseSharePosterModule.
 * The Builder collects the module and an ApplicationComponent, and build() checks that both are
 * present before constructing the component. Its initialize step caches the module's presenter
 * factory and passes that provider to the activity's members injector, which inject applies to
 * whichever activity it is given.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CourseSharePosterModule;
import com.selmevan.study.injector.modules.CourseSharePosterModule_ProvideCourseSharePosterPresenterImplFactory;
import com.selmevan.study.presenter.impl.CourseSharePosterPresenterImpl;
import com.selmevan.study.ui.activity.CourseSharePosterActivity;
import com.selmevan.study.ui.activity.CourseSharePosterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseSharePosterComponent implements CourseSharePosterComponent {
  /**
   * Held through DoubleCheck, so repeated injections through this component receive one shared
   * presenter instance.
   */
  private Provider<CourseSharePosterPresenterImpl> provideCourseSharePosterPresenterImplProvider;

  private MembersInjector<CourseSharePosterActivity> courseSharePosterActivityMembersInjector;

  private DaggerCourseSharePosterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideCourseSharePosterPresenterImplProvider =
        DoubleCheck.provider(
            CourseSharePosterModule_ProvideCourseSharePosterPresenterImplFactory.create(
                builder.courseSharePosterModule));

    // Built only after the presenter provider is assigned, since it captures that field's value at
    // this moment.
    this.courseSharePosterActivityMembersInjector =
        CourseSharePosterActivity_MembersInjector.create(
            provideCourseSharePosterPresenterImplProvider);
  }

  @Override
  public void inject(CourseSharePosterActivity activity) {
    courseSharePosterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CourseSharePosterModule courseSharePosterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Setters may be called in any order and more than once, with the last value kept; build()
     * rejects only values that were never set, throwing IllegalStateException.
     */
    public CourseSharePosterComponent build() {
      if (courseSharePosterModule == null) {
        throw new IllegalStateException(
            CourseSharePosterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseSharePosterComponent(this);
    }

    public Builder courseSharePosterModule(CourseSharePosterModule courseSharePosterModule) {
      // A null argument fails here with NullPointerException instead of reaching build().
      this.courseSharePosterModule = Preconditions.checkNotNull(courseSharePosterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

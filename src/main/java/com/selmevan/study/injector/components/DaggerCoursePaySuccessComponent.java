/*
 * Injects a CoursePaySuccessActivity with a presenter and a PastedSuccessDialog, both drawn from a
 * CoursePaySuccessModule. A caller gets a Builder from builder(), sets the module and an
 * ApplicationComponent, then calls build(). The constructor runs initialize once; it wraps each
 * module factory in a caching provider and hands both providers to the activity's members
 * injector, which inject then applies to each activity passed in.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CoursePaySuccessModule;
import com.selmevan.study.injector.modules.CoursePaySuccessModule_ProvideCoursePaySuccessPresenterImplFactory;
import com.selmevan.study.injector.modules.CoursePaySuccessModule_ProvidePastedSuccessDialogFactory;
import com.selmevan.study.presenter.impl.CoursePaySuccessPresenterImpl;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity_MembersInjector;
import com.selmevan.study.widget.dialog.PastedSuccessDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoursePaySuccessComponent implements CoursePaySuccessComponent {
  /**
   * DoubleCheck caches the first value, so every get() on this component returns the same
   * presenter; a newly built component starts with a fresh one.
   */
  private Provider<CoursePaySuccessPresenterImpl> provideCoursePaySuccessPresenterImplProvider;

  private Provider<PastedSuccessDialog> providePastedSuccessDialogProvider;

  private MembersInjector<CoursePaySuccessActivity> coursePaySuccessActivityMembersInjector;

  private DaggerCoursePaySuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both providers must be assigned before the members injector is created, because create
    // captures their current references; reversing the order would give it null providers.
    this.provideCoursePaySuccessPresenterImplProvider =
        DoubleCheck.provider(
            CoursePaySuccessModule_ProvideCoursePaySuccessPresenterImplFactory.create(
                builder.coursePaySuccessModule));

    this.providePastedSuccessDialogProvider =
        DoubleCheck.provider(
            CoursePaySuccessModule_ProvidePastedSuccessDialogFactory.create(
                builder.coursePaySuccessModule));

    this.coursePaySuccessActivityMembersInjector =
        CoursePaySuccessActivity_MembersInjector.create(
            provideCoursePaySuccessPresenterImplProvider, providePastedSuccessDialogProvider);
  }

  @Override
  public void inject(CoursePaySuccessActivity activity) {
    // Activities injected through one component share the cached presenter and dialog, while
    // separate components each hold their own.
    coursePaySuccessActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CoursePaySuccessModule coursePaySuccessModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value was set the exception names the module's
     * canonical name.
     */
    public CoursePaySuccessComponent build() {
      if (coursePaySuccessModule == null) {
        throw new IllegalStateException(
            CoursePaySuccessModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoursePaySuccessComponent(this);
    }

    public Builder coursePaySuccessModule(CoursePaySuccessModule coursePaySuccessModule) {
      // checkNotNull rejects null with NullPointerException at once, so the field is null only if
      // this setter was never called.
      this.coursePaySuccessModule = Preconditions.checkNotNull(coursePaySuccessModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Gives the lecture activity its presenter. A builder holds a module and an application component,
 * and build throws IllegalStateException if either is unset. Initialize wraps the module's
 * presenter factory in a DoubleCheck provider and creates the members injector from it, and inject
 * passes an activity to that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LectureModule;
import com.selmevan.study.injector.modules.LectureModule_ProvideLecturePresenterImplFactory;
import com.selmevan.study.presenter.impl.LecturePresenterImpl;
import com.selmevan.study.ui.activity.LectureActivity;
import com.selmevan.study.ui.activity.LectureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLectureComponent implements LectureComponent {
  private Provider<LecturePresenterImpl> provideLecturePresenterImplProvider;

  private MembersInjector<LectureActivity> lectureActivityMembersInjector;

  private DaggerLectureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must exist before the members injector is created, because the injector holds
   * that provider reference. DoubleCheck builds the presenter on the first get() and returns it
   * afterwards, so activities injected through the same component share one presenter.
   */
  private void initialize(final Builder builder) {

    this.provideLecturePresenterImplProvider =
        DoubleCheck.provider(
            LectureModule_ProvideLecturePresenterImplFactory.create(builder.lectureModule));

    this.lectureActivityMembersInjector =
        LectureActivity_MembersInjector.create(provideLecturePresenterImplProvider);
  }

  @Override
  public void inject(LectureActivity activity) {
    lectureActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LectureModule lectureModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With both values missing, the module is reported, because it is checked first.
     */
    public LectureComponent build() {
      if (lectureModule == null) {
        throw new IllegalStateException(LectureModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLectureComponent(this);
    }

    public Builder lectureModule(LectureModule lectureModule) {
      // checkNotNull throws NullPointerException for null, so build never receives a null module.
      this.lectureModule = Preconditions.checkNotNull(lectureModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

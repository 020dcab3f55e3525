/*
 * Injects a LiveCourseScheduleActivity with a single presenter. The Builder stores a
 * LiveCourseScheduleModule and an ApplicationComponent. build() throws unless both were supplied,
 * then constructs the component, whose initialize caches the module's presenter factory with
 * DoubleCheck. inject hands the activity to the members injector built on that provider, so every
 * activity injected through one component shares one presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LiveCourseScheduleModule;
import com.selmevan.study.injector.modules.LiveCourseScheduleModule_ProvideLiveCourseSchedulePresenterImplFactory;
import com.selmevan.study.presenter.impl.LiveCourseSchedulePresenterImpl;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiveCourseScheduleComponent implements LiveCourseScheduleComponent {
  private Provider<LiveCourseSchedulePresenterImpl> provideLiveCourseSchedulePresenterImplProvider;

  private MembersInjector<LiveCourseScheduleActivity> liveCourseScheduleActivityMembersInjector;

  private DaggerLiveCourseScheduleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's factory run at most once per component; later get() calls
    // return the stored presenter.
    this.provideLiveCourseSchedulePresenterImplProvider = DoubleCheck.provider(LiveCourseScheduleModule_ProvideLiveCourseSchedulePresenterImplFactory.create(builder.liveCourseScheduleModule));

    // This depends on the provider field above already being set, since create captures its
    // current value.
    this.liveCourseScheduleActivityMembersInjector = LiveCourseScheduleActivity_MembersInjector.create(provideLiveCourseSchedulePresenterImplProvider);
  }

  @Override
  public void inject(LiveCourseScheduleActivity activity) {
    liveCourseScheduleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveCourseScheduleModule liveCourseScheduleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first dependency still missing, checking the module
     * before the ApplicationComponent. A successful build gives a new component with an empty
     * presenter cache.
     */
    public LiveCourseScheduleComponent build() {
      if (liveCourseScheduleModule == null) {
        throw new IllegalStateException(LiveCourseScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCourseScheduleComponent(this);
    }

    public Builder liveCourseScheduleModule(LiveCourseScheduleModule liveCourseScheduleModule) {
      // Rejects null immediately with NullPointerException; a repeated call replaces the stored
      // module.
      this.liveCourseScheduleModule = Preconditions.checkNotNull(liveCourseScheduleModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Wires PastCourseActivity. Builder collects a PastCourseModule and an ApplicationComponent, and
 * build() checks both. From that module the constructor creates DoubleCheck-cached providers for
 * the presenter and the TrainingExperienceAdapter, then passes them to the activity's members
 * injector. Call builder(), both setters, build(), then inject(activity).
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.PastCourseModule;
import com.selmevan.study.injector.modules.PastCourseModule_ProvidePastCoursePresenterImplFactory;
import com.selmevan.study.injector.modules.PastCourseModule_ProvideTrainingExperienceAdapterFactory;
import com.selmevan.study.presenter.impl.PastCoursePresenterImpl;
import com.selmevan.study.ui.activity.PastCourseActivity;
import com.selmevan.study.ui.activity.PastCourseActivity_MembersInjector;
import com.selmevan.study.ui.adapter.TrainingExperienceAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPastCourseComponent implements PastCourseComponent {
  private Provider<PastCoursePresenterImpl> providePastCoursePresenterImplProvider;

  private Provider<TrainingExperienceAdapter> provideTrainingExperienceAdapterProvider;

  private MembersInjector<PastCourseActivity> pastCourseActivityMembersInjector;

  private DaggerPastCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePastCoursePresenterImplProvider =
        DoubleCheck.provider(
            PastCourseModule_ProvidePastCoursePresenterImplFactory.create(
                builder.pastCourseModule));

    // Cached like the presenter, so every activity injected by one component shares a single
    // adapter instance; the module's adapter method runs only on the first request.
    this.provideTrainingExperienceAdapterProvider =
        DoubleCheck.provider(
            PastCourseModule_ProvideTrainingExperienceAdapterFactory.create(
                builder.pastCourseModule));

    // Placed after both provider assignments because create() reads the fields' values now.
    this.pastCourseActivityMembersInjector =
        PastCourseActivity_MembersInjector.create(
            providePastCoursePresenterImplProvider, provideTrainingExperienceAdapterProvider);
  }

  @Override
  public void inject(PastCourseActivity pastCourseActivity) {
    // Injects from the cached providers, so calling it again yields the same presenter and adapter
    // objects.
    pastCourseActivityMembersInjector.injectMembers(pastCourseActivity);
  }

  public static final class Builder {
    private PastCourseModule pastCourseModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PastCourseComponent build() {
      // A missing module throws IllegalStateException reading
      // com.selmevan.study.injector.modules.PastCourseModule must be set, and it is checked before
      // the application component.
      if (pastCourseModule == null) {
        throw new IllegalStateException(PastCourseModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPastCourseComponent(this);
    }

    public Builder pastCourseModule(PastCourseModule pastCourseModule) {
      // Rejects null immediately through checkNotNull rather than leaving it for build(); returns
      // this for chaining.
      this.pastCourseModule = Preconditions.checkNotNull(pastCourseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

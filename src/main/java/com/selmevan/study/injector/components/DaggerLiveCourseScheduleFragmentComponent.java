/*
 * Injects a LiveCourseScheduleFragment with a presenter and a LiveCourseScheduleItemAdapter. A
 * Builder collects a LiveCourseScheduleFragmentModule and an ApplicationComponent, build()
 * verifies both, and initialize creates the providers and the members injector. inject delegates
 * the fragment to that injector. Neither provider is wrapped in DoubleCheck, so this component
 * stores no instances of its own; each injection asks the module's factories again.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LiveCourseScheduleFragmentModule;
import com.selmevan.study.injector.modules.LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleFragmentPresenterImplFactory;
import com.selmevan.study.injector.modules.LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleItemAdapterFactory;
import com.selmevan.study.presenter.impl.LiveCourseScheduleFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.LiveCourseScheduleItemAdapter;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiveCourseScheduleFragmentComponent implements LiveCourseScheduleFragmentComponent {
  private Provider<LiveCourseScheduleFragmentPresenterImpl> provideLiveCourseScheduleFragmentPresenterImplProvider;

  private Provider<LiveCourseScheduleItemAdapter> provideLiveCourseScheduleItemAdapterProvider;

  private MembersInjector<LiveCourseScheduleFragment> liveCourseScheduleFragmentMembersInjector;

  private DaggerLiveCourseScheduleFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This factory is used directly, without DoubleCheck, so each get() reaches the module and the
    // component never holds a shared presenter. Two fragments injected here are therefore not
    // guaranteed to receive the same one.
    this.provideLiveCourseScheduleFragmentPresenterImplProvider = LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleFragmentPresenterImplFactory.create(builder.liveCourseScheduleFragmentModule);

    // The adapter is likewise uncached at this level, with each injection going through the
    // factory again.
    this.provideLiveCourseScheduleItemAdapterProvider = LiveCourseScheduleFragmentModule_ProvideLiveCourseScheduleItemAdapterFactory.create(builder.liveCourseScheduleFragmentModule);

    // This comes after both provider assignments, because create keeps the values passed in; run
    // earlier, it would keep nulls.
    this.liveCourseScheduleFragmentMembersInjector = LiveCourseScheduleFragment_MembersInjector.create(provideLiveCourseScheduleFragmentPresenterImplProvider, provideLiveCourseScheduleItemAdapterProvider);
  }

  @Override
  public void inject(LiveCourseScheduleFragment fragment) {
    liveCourseScheduleFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LiveCourseScheduleFragmentModule liveCourseScheduleFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * When both dependencies are missing, the module is the one reported in the
     * IllegalStateException message.
     */
    public LiveCourseScheduleFragmentComponent build() {
      if (liveCourseScheduleFragmentModule == null) {
        throw new IllegalStateException(LiveCourseScheduleFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCourseScheduleFragmentComponent(this);
    }

    public Builder liveCourseScheduleFragmentModule(LiveCourseScheduleFragmentModule liveCourseScheduleFragmentModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException, so build() only
      // ever sees a missing value, never an explicit null.
      this.liveCourseScheduleFragmentModule = Preconditions.checkNotNull(liveCourseScheduleFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Injects a LiveRecordIntroduceActivity with one presenter. The Builder takes a
 * LiveRecordIntroduceModule and an ApplicationComponent, and build() demands both. initialize
 * caches the module's presenter factory through DoubleCheck and builds the activity's members
 * injector on that provider. inject forwards each activity to that injector, so activities
 * injected through one component share the presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LiveRecordIntroduceModule;
import com.selmevan.study.injector.modules.LiveRecordIntroduceModule_ProvideLiveRecordIntroducePresenterImplFactory;
import com.selmevan.study.presenter.impl.LiveRecordIntroducePresenterImpl;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiveRecordIntroduceComponent implements LiveRecordIntroduceComponent {
  private Provider<LiveRecordIntroducePresenterImpl> provideLiveRecordIntroducePresenterImplProvider;

  private MembersInjector<LiveRecordIntroduceActivity> liveRecordIntroduceActivityMembersInjector;

  private DaggerLiveRecordIntroduceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // With DoubleCheck, the factory is consulted only on the first get(), and every later request
    // on this component returns the same presenter.
    this.provideLiveRecordIntroducePresenterImplProvider = DoubleCheck.provider(LiveRecordIntroduceModule_ProvideLiveRecordIntroducePresenterImplFactory.create(builder.liveRecordIntroduceModule));

    // The provider field must already be set here, because create takes its present value.
    this.liveRecordIntroduceActivityMembersInjector = LiveRecordIntroduceActivity_MembersInjector.create(provideLiveRecordIntroducePresenterImplProvider);
  }

  @Override
  public void inject(LiveRecordIntroduceActivity activity) {
    liveRecordIntroduceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveRecordIntroduceModule liveRecordIntroduceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing dependency, checking the module first; each
     * passing call produces a new component with a fresh presenter cache.
     */
    public LiveRecordIntroduceComponent build() {
      if (liveRecordIntroduceModule == null) {
        throw new IllegalStateException(LiveRecordIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRecordIntroduceComponent(this);
    }

    public Builder liveRecordIntroduceModule(LiveRecordIntroduceModule liveRecordIntroduceModule) {
      // NullPointerException is thrown immediately for null; a later call replaces the stored
      // module.
      this.liveRecordIntroduceModule = Preconditions.checkNotNull(liveRecordIntroduceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

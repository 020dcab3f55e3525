/*
 * Wires a LiveRecordActivity with a presenter and a LiveRecordAdapter. A Builder holds a
 * LiveRecordModule and an ApplicationComponent, and build() checks both before constructing the
 * component. initialize wraps both module factories in DoubleCheck and builds the members injector
 * from them. inject passes the activity to that injector, so all activities injected through one
 * component share one presenter and one adapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LiveRecordModule;
import com.selmevan.study.injector.modules.LiveRecordModule_ProvideLiveRecordAdapterFactory;
import com.selmevan.study.injector.modules.LiveRecordModule_ProvideLiveRecordPresenterImplFactory;
import com.selmevan.study.presenter.impl.LiveRecordPresenterImpl;
import com.selmevan.study.ui.activity.LiveRecordActivity;
import com.selmevan.study.ui.activity.LiveRecordActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.LiveRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiveRecordComponent implements LiveRecordComponent {
  private Provider<LiveRecordPresenterImpl> provideLiveRecordPresenterImplProvider;

  private Provider<LiveRecordAdapter> provideLiveRecordAdapterProvider;

  private MembersInjector<LiveRecordActivity> liveRecordActivityMembersInjector;

  private DaggerLiveRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Memoized: the module's presenter factory runs on the first get() and its result is reused
    // afterwards by this component.
    this.provideLiveRecordPresenterImplProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordPresenterImplFactory.create(builder.liveRecordModule));

    // The adapter is also memoized, so an activity injected twice through the same component gets
    // the identical adapter object.
    this.provideLiveRecordAdapterProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordAdapterFactory.create(builder.liveRecordModule));

    // This follows the two provider assignments, because create captures their current values.
    this.liveRecordActivityMembersInjector = LiveRecordActivity_MembersInjector.create(provideLiveRecordPresenterImplProvider, provideLiveRecordAdapterProvider);
  }

  @Override
  public void inject(LiveRecordActivity activity) {
    liveRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveRecordModule liveRecordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The missing module is reported before a missing ApplicationComponent; each successful call
     * returns a distinct component with empty caches.
     */
    public LiveRecordComponent build() {
      if (liveRecordModule == null) {
        throw new IllegalStateException(LiveRecordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRecordComponent(this);
    }

    public Builder liveRecordModule(LiveRecordModule liveRecordModule) {
      // checkNotNull throws NullPointerException for null, so the null check in build() only
      // catches a setter that was never called.
      this.liveRecordModule = Preconditions.checkNotNull(liveRecordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Assembles the dependencies for a BursaryRecordActivity, whose injected members receive a
 * presenter from BursaryRecordModule. A caller gets a Builder from builder(), sets the module and
 * an ApplicationComponent, and calls build(). build() checks both values and passes the builder to
 * the private constructor, which runs initialize(). initialize() wraps the module's presenter
 * factory in DoubleCheck and hands that provider to the activity's members injector, which
 * inject() then calls.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.BursaryRecordModule;
import com.selmevan.study.injector.modules.BursaryRecordModule_ProvideBursaryRecordPresenterImplFactory;
import com.selmevan.study.presenter.impl.BursaryRecordPresenterImpl;
import com.selmevan.study.ui.activity.BursaryRecordActivity;
import com.selmevan.study.ui.activity.BursaryRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBursaryRecordComponet implements BursaryRecordComponet {
  private Provider<BursaryRecordPresenterImpl> provideBursaryRecordPresenterImplProvider;

  private MembersInjector<BursaryRecordActivity> bursaryRecordActivityMembersInjector;

  private DaggerBursaryRecordComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so one component creates at most one presenter. This
    // assignment must come before the injector is created: the injector receives this field's
    // current reference, and swapping the two statements would pass it null.
    this.provideBursaryRecordPresenterImplProvider =
        DoubleCheck.provider(
            BursaryRecordModule_ProvideBursaryRecordPresenterImplFactory.create(
                builder.bursaryRecordModule));

    this.bursaryRecordActivityMembersInjector =
        BursaryRecordActivity_MembersInjector.create(provideBursaryRecordPresenterImplProvider);
  }

  @Override
  public void inject(BursaryRecordActivity bursaryRecordActivity) {
    bursaryRecordActivityMembersInjector.injectMembers(bursaryRecordActivity);
  }

  public static final class Builder {
    private BursaryRecordModule bursaryRecordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BursaryRecordComponet build() {
      // A missing module or ApplicationComponent fails here with an IllegalStateException naming
      // that type, before any construction starts.
      if (bursaryRecordModule == null) {
        throw new IllegalStateException(
            BursaryRecordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBursaryRecordComponet(this);
    }

    public Builder bursaryRecordModule(BursaryRecordModule bursaryRecordModule) {
      // checkNotNull throws NullPointerException on null at set time, so a null is rejected by the
      // setter rather than by build(). Calling a setter again replaces the earlier value.
      this.bursaryRecordModule = Preconditions.checkNotNull(bursaryRecordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Wires a CalendarDialogActivity so that its injected members receive a presenter produced by
 * CalendarDialogModule. Construction is only possible through Builder.build(), which requires both
 * the module and an ApplicationComponent to be set. initialize() turns the module's factory into a
 * single-instance provider and gives it to the activity's members injector. inject() then fills
 * any activity passed to it.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CalendarDialogModule;
import com.selmevan.study.injector.modules.CalendarDialogModule_ProvideCalendarDialogPresenterImplFactory;
import com.selmevan.study.presenter.impl.CalendarDialogPresenterImpl;
import com.selmevan.study.ui.activity.CalendarDialogActivity;
import com.selmevan.study.ui.activity.CalendarDialogActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendarDialogComponent implements CalendarDialogComponent {
  private Provider<CalendarDialogPresenterImpl> provideCalendarDialogPresenterImplProvider;

  private MembersInjector<CalendarDialogActivity> calendarDialogActivityMembersInjector;

  private DaggerCalendarDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Once wrapped by DoubleCheck, the first get() calls the module and caches the result, and
    // every later call returns that cached presenter. The injector below is created from this
    // provider, so this step has to run first.
    this.provideCalendarDialogPresenterImplProvider =
        DoubleCheck.provider(
            CalendarDialogModule_ProvideCalendarDialogPresenterImplFactory.create(
                builder.calendarDialogModule));

    this.calendarDialogActivityMembersInjector =
        CalendarDialogActivity_MembersInjector.create(provideCalendarDialogPresenterImplProvider);
  }

  @Override
  public void inject(CalendarDialogActivity calendarDialogActivity) {
    // Two activities injected through the same component share one presenter instance; building a
    // second component gives a fresh one.
    calendarDialogActivityMembersInjector.injectMembers(calendarDialogActivity);
  }

  public static final class Builder {
    private CalendarDialogModule calendarDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CalendarDialogComponent build() {
      // The module is checked first, so if both values are absent the message names
      // CalendarDialogModule.
      if (calendarDialogModule == null) {
        throw new IllegalStateException(
            CalendarDialogModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarDialogComponent(this);
    }

    public Builder calendarDialogModule(CalendarDialogModule calendarDialogModule) {
      // Returns this so the setters can be chained before build().
      this.calendarDialogModule = Preconditions.checkNotNull(calendarDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

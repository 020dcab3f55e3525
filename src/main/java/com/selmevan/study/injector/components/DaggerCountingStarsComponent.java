/*
 * Builds the injector for a CountingStarsActivity, which receives a presenter, a
 * CountingStarsAdapter and a StarsAnswerAdapter, all made by one CountingStarsModule. Callers use
 * builder(), set the module and an ApplicationComponent, call build(), then inject(activity).
 * initialize wraps each of the three module factories in DoubleCheck and passes the three
 * providers to the activity's members injector, in the order presenter, CountingStarsAdapter,
 * StarsAnswerAdapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CountingStarsModule;
import com.selmevan.study.injector.modules.CountingStarsModule_ProvideCountingStarsAdapterFactory;
import com.selmevan.study.injector.modules.CountingStarsModule_ProvideCountingStarsPresenterImplFactory;
import com.selmevan.study.injector.modules.CountingStarsModule_ProvideStarsAnswerAdapterFactory;
import com.selmevan.study.presenter.impl.CountingStarsPresenterImpl;
import com.selmevan.study.ui.activity.CountingStarsActivity;
import com.selmevan.study.ui.activity.CountingStarsActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CountingStarsAdapter;
import com.selmevan.study.ui.adapter.StarsAnswerAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCountingStarsComponent implements CountingStarsComponent {
  /**
   * This and the two adapter providers below each cache their first result, so repeated inject
   * calls on this component get the same three objects.
   */
  private Provider<CountingStarsPresenterImpl> provideCountingStarsPresenterImplProvider;

  private Provider<CountingStarsAdapter> provideCountingStarsAdapterProvider;

  private Provider<StarsAnswerAdapter> provideStarsAnswerAdapterProvider;

  private MembersInjector<CountingStarsActivity> countingStarsActivityMembersInjector;

  private DaggerCountingStarsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three providers are assigned before the members injector is created, because create takes
   * their values at that moment; all three read the same builder.countingStarsModule.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideCountingStarsPresenterImplProvider =
        DoubleCheck.provider(
            CountingStarsModule_ProvideCountingStarsPresenterImplFactory.create(
                builder.countingStarsModule));

    this.provideCountingStarsAdapterProvider =
        DoubleCheck.provider(
            CountingStarsModule_ProvideCountingStarsAdapterFactory.create(
                builder.countingStarsModule));

    this.provideStarsAnswerAdapterProvider =
        DoubleCheck.provider(
            CountingStarsModule_ProvideStarsAnswerAdapterFactory.create(
                builder.countingStarsModule));

    this.countingStarsActivityMembersInjector =
        CountingStarsActivity_MembersInjector.create(
            provideCountingStarsPresenterImplProvider,
            provideCountingStarsAdapterProvider,
            provideStarsAnswerAdapterProvider);
  }

  @Override
  public void inject(CountingStarsActivity countingStarsActivity) {
    // Every call hands the activity the same cached presenter and adapters held by this component.
    countingStarsActivityMembersInjector.injectMembers(countingStarsActivity);
  }

  public static final class Builder {
    private CountingStarsModule countingStarsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects an unset module before an unset ApplicationComponent, so the exception names
     * whichever is checked first. Each successful call yields a fresh component with fresh caches.
     */
    public CountingStarsComponent build() {
      if (countingStarsModule == null) {
        throw new IllegalStateException(
            CountingStarsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCountingStarsComponent(this);
    }

    /**
     * A null argument throws NullPointerException here via checkNotNull; a second call replaces
     * the earlier module.
     */
    public Builder countingStarsModule(CountingStarsModule countingStarsModule) {
      this.countingStarsModule = Preconditions.checkNotNull(countingStarsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

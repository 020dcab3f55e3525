/*
 * Builds the dependencies of a LogisticsDetailsActivity. A caller gets a Builder, supplies a
 * LogisticsDetailsModule and an ApplicationComponent, and calls build(). The constructor then runs
 * initialize once, which wraps the module's presenter and adapter factories in caching providers
 * and gives both to the activity's members injector. Each inject call fills an activity from those
 * providers, so every activity injected through one component instance shares the same presenter
 * and adapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LogisticsDetailsModule;
import com.selmevan.study.injector.modules.LogisticsDetailsModule_ProvideLogisticsDetailsAdapterFactory;
import com.selmevan.study.injector.modules.LogisticsDetailsModule_ProvideLogisticsDetailsPresenterImplFactory;
import com.selmevan.study.presenter.impl.LogisticsDetailsPresenterImpl;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity_MembersInjector;
import com.selmevan.study.ui.adapter.LogisticsDetailsAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogisticsDetailsComponent implements LogisticsDetailsComponent {
  /**
   * Assigned last in initialize. It is created from the two provider fields, so building it before
   * them would capture null.
   */
  private MembersInjector<LogisticsDetailsActivity> logisticsDetailsActivityMembersInjector;

  private Provider<LogisticsDetailsPresenterImpl> provideLogisticsDetailsPresenterImplProvider;

  private Provider<LogisticsDetailsAdapter> provideLogisticsDetailsAdapterProvider;

  private DaggerLogisticsDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider creates the presenter from the module on the first get and returns that
    // same instance on every later get. It locks so that concurrent first calls still produce only
    // one instance.
    this.provideLogisticsDetailsPresenterImplProvider =
        DoubleCheck.provider(
            LogisticsDetailsModule_ProvideLogisticsDetailsPresenterImplFactory.create(
                builder.logisticsDetailsModule));

    this.provideLogisticsDetailsAdapterProvider =
        DoubleCheck.provider(
            LogisticsDetailsModule_ProvideLogisticsDetailsAdapterFactory.create(
                builder.logisticsDetailsModule));

    // This must follow the two provider assignments above, because the injector keeps the provider
    // references themselves. Moving it earlier would pass it nulls.
    this.logisticsDetailsActivityMembersInjector =
        LogisticsDetailsActivity_MembersInjector.create(
            provideLogisticsDetailsPresenterImplProvider,
            provideLogisticsDetailsAdapterProvider);
  }

  @Override
  public void inject(LogisticsDetailsActivity logisticsDetailsActivity) {
    logisticsDetailsActivityMembersInjector.injectMembers(logisticsDetailsActivity);
  }

  public static final class Builder {
    private LogisticsDetailsModule logisticsDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing dependency fails here with an
     * IllegalStateException naming its class. Without them the failure would come later, inside
     * initialize or when the factories run. The module is checked first, so when both are missing
     * only the module is reported.
     */
    public LogisticsDetailsComponent build() {
      if (logisticsDetailsModule == null) {
        throw new IllegalStateException(
            LogisticsDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticsDetailsComponent(this);
    }

    public Builder logisticsDetailsModule(LogisticsDetailsModule logisticsDetailsModule) {
      // checkNotNull throws NullPointerException on a null argument, so build's null checks only
      // catch a setter that was never called.
      this.logisticsDetailsModule = Preconditions.checkNotNull(logisticsDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Supplies a report activity with its presenter and score card adapter. The nested Builder
 * collects a report module and an application component, and build() checks that both are set
 * before passing itself to the private constructor. initialize() then turns the module's two
 * factories into caching providers and joins them in one members injector. Build the component
 * once, then call inject() on each activity so that its fields are filled from those providers.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ShulteReportModule;
import com.selmevan.study.injector.modules.ShulteReportModule_ProvideShulteReportPresenterImplFactory;
import com.selmevan.study.injector.modules.ShulteReportModule_ProvideShulteScoreCardAdapterFactory;
import com.selmevan.study.presenter.impl.ShulteReportPresenterImpl;
import com.selmevan.study.ui.activity.ShulteReportActivity;
import com.selmevan.study.ui.activity.ShulteReportActivity_MembersInjector;
import com.selmevan.study.ui.adapter.ShulteScoreCardAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShulteReportComponent implements ShulteReportComponent {
  private Provider<ShulteReportPresenterImpl> provideShulteReportPresenterImplProvider;

  private Provider<ShulteScoreCardAdapter> provideShulteScoreCardAdapterProvider;

  private MembersInjector<ShulteReportActivity> shulteReportActivityMembersInjector;

  private DaggerShulteReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers are wrapped by DoubleCheck, so each module provide method runs at most once per
   * component, on the first get(). Every activity injected from this component then receives the
   * same presenter and the same adapter, and a new component produces new ones.
   */
  private void initialize(final Builder builder) {

    this.provideShulteReportPresenterImplProvider =
        DoubleCheck.provider(
            ShulteReportModule_ProvideShulteReportPresenterImplFactory.create(
                builder.shulteReportModule));

    this.provideShulteScoreCardAdapterProvider =
        DoubleCheck.provider(
            ShulteReportModule_ProvideShulteScoreCardAdapterFactory.create(
                builder.shulteReportModule));

    // This must run after both provider fields are assigned, because create() takes their current
    // values; moved above them, it would receive null references.
    this.shulteReportActivityMembersInjector =
        ShulteReportActivity_MembersInjector.create(
            provideShulteReportPresenterImplProvider, provideShulteScoreCardAdapterProvider);
  }

  @Override
  public void inject(ShulteReportActivity shulteReportActivity) {
    shulteReportActivityMembersInjector.injectMembers(shulteReportActivity);
  }

  public static final class Builder {
    private ShulteReportModule shulteReportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither value is set the IllegalStateException names
     * ShulteReportModule. If only the application component is missing, the message is its
     * canonical name, com.selmevan.study.injector.components.ApplicationComponent, followed by "
     * must be set".
     */
    public ShulteReportComponent build() {
      if (shulteReportModule == null) {
        throw new IllegalStateException(ShulteReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShulteReportComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null right away rather than waiting for build();
     * calling this again replaces the earlier module.
     */
    public Builder shulteReportModule(ShulteReportModule shulteReportModule) {
      this.shulteReportModule = Preconditions.checkNotNull(shulteReportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

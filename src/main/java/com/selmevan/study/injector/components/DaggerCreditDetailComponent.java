/*
 * Gives a CreditDetailActivity its presenter and a CreditDetailAdapter, each sourced from a
 * CreditDetailModule. Construction goes builder(), then the module and ApplicationComponent
 * setters, then build(), which checks both before creating the component. initialize wraps each
 * module factory in a caching provider and builds the activity's members injector from them, and
 * inject applies that injector to an activity.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditDetailModule;
import com.selmevan.study.injector.modules.CreditDetailModule_ProvideCreditDetailAdapterFactory;
import com.selmevan.study.injector.modules.CreditDetailModule_ProvideCreditDetailPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditDetailPresenterImpl;
import com.selmevan.study.ui.activity.CreditDetailActivity;
import com.selmevan.study.ui.activity.CreditDetailActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CreditDetailAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditDetailComponent implements CreditDetailComponent {
  /**
   * DoubleCheck returns one lazily made presenter for the whole lifetime of this component.
   */
  private Provider<CreditDetailPresenterImpl> provideCreditDetailPresenterImplProvider;

  /**
   * Likewise cached, so activities injected by the same component share a single adapter.
   */
  private Provider<CreditDetailAdapter> provideCreditDetailAdapterProvider;

  private MembersInjector<CreditDetailActivity> creditDetailActivityMembersInjector;

  private DaggerCreditDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order matters: both providers exist before the injector is created, because it stores
    // the references it receives.
    this.provideCreditDetailPresenterImplProvider =
        DoubleCheck.provider(
            CreditDetailModule_ProvideCreditDetailPresenterImplFactory.create(
                builder.creditDetailModule));

    this.provideCreditDetailAdapterProvider =
        DoubleCheck.provider(
            CreditDetailModule_ProvideCreditDetailAdapterFactory.create(
                builder.creditDetailModule));

    this.creditDetailActivityMembersInjector =
        CreditDetailActivity_MembersInjector.create(
            provideCreditDetailPresenterImplProvider, provideCreditDetailAdapterProvider);
  }

  @Override
  public void inject(CreditDetailActivity activity) {
    creditDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditDetailModule creditDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run module first; whichever is unset first is reported with IllegalStateException.
     */
    public CreditDetailComponent build() {
      if (creditDetailModule == null) {
        throw new IllegalStateException(
            CreditDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditDetailComponent(this);
    }

    public Builder creditDetailModule(CreditDetailModule creditDetailModule) {
      // Null fails fast with NullPointerException.
      this.creditDetailModule = Preconditions.checkNotNull(creditDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

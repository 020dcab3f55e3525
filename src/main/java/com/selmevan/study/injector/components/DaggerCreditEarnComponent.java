/*
 * Injects a CreditEarnActivity with a presenter and a CreditEarnAdapter, both supplied by a
 * CreditEarnModule. A Builder from builder() takes the module and an ApplicationComponent, and
 * build() validates both before constructing the component. initialize wraps each module factory
 * in a caching provider and builds the activity's members injector from the pair, which inject
 * then applies to the activity given.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditEarnModule;
import com.selmevan.study.injector.modules.CreditEarnModule_ProvideCreditEarnAdapterFactory;
import com.selmevan.study.injector.modules.CreditEarnModule_ProvideCreditEarnPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditEarnPresenterImpl;
import com.selmevan.study.ui.activity.CreditEarnActivity;
import com.selmevan.study.ui.activity.CreditEarnActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CreditEarnAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditEarnComponent implements CreditEarnComponent {
  /**
   * DoubleCheck caches the presenter after its first creation, so this component hands out only
   * that instance.
   */
  private Provider<CreditEarnPresenterImpl> provideCreditEarnPresenterImplProvider;

  /**
   * Also cached, giving one adapter per component.
   */
  private Provider<CreditEarnAdapter> provideCreditEarnAdapterProvider;

  private MembersInjector<CreditEarnActivity> creditEarnActivityMembersInjector;

  private DaggerCreditEarnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the members injector, which captures the provider references when it is
    // built.
    this.provideCreditEarnPresenterImplProvider =
        DoubleCheck.provider(
            CreditEarnModule_ProvideCreditEarnPresenterImplFactory.create(
                builder.creditEarnModule));

    this.provideCreditEarnAdapterProvider =
        DoubleCheck.provider(
            CreditEarnModule_ProvideCreditEarnAdapterFactory.create(builder.creditEarnModule));

    this.creditEarnActivityMembersInjector =
        CreditEarnActivity_MembersInjector.create(
            provideCreditEarnPresenterImplProvider, provideCreditEarnAdapterProvider);
  }

  @Override
  public void inject(CreditEarnActivity activity) {
    creditEarnActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditEarnModule creditEarnModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * IllegalStateException reports the first unset value, checking the module before the
     * ApplicationComponent.
     */
    public CreditEarnComponent build() {
      if (creditEarnModule == null) {
        throw new IllegalStateException(CreditEarnModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditEarnComponent(this);
    }

    public Builder creditEarnModule(CreditEarnModule creditEarnModule) {
      // A null argument throws NullPointerException at this point.
      this.creditEarnModule = Preconditions.checkNotNull(creditEarnModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Injects a CreditActivity with a presenter and a CreditGoodsAdapter taken from a CreditModule.
 * The caller starts with builder(), supplies the module and an ApplicationComponent, and calls
 * build(), which fails unless both are set. The private constructor runs initialize, which caches
 * the two module factories and passes them to the activity's members injector, which inject reuses
 * for every activity.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditModule;
import com.selmevan.study.injector.modules.CreditModule_ProvideCreditGoodsAdapterFactory;
import com.selmevan.study.injector.modules.CreditModule_ProvideCreditPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditPresenterImpl;
import com.selmevan.study.ui.activity.CreditActivity;
import com.selmevan.study.ui.activity.CreditActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditComponent implements CreditComponent {
  /**
   * DoubleCheck makes this lazily create one presenter per component and hand that same instance
   * out on each later call.
   */
  private Provider<CreditPresenterImpl> provideCreditPresenterImplProvider;

  private Provider<CreditGoodsAdapter> provideCreditGoodsAdapterProvider;

  private MembersInjector<CreditActivity> creditActivityMembersInjector;

  private DaggerCreditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideCreditPresenterImplProvider =
        DoubleCheck.provider(CreditModule_ProvideCreditPresenterImplFactory.create(builder.creditModule));

    this.provideCreditGoodsAdapterProvider =
        DoubleCheck.provider(CreditModule_ProvideCreditGoodsAdapterFactory.create(builder.creditModule));

    // Must follow the two provider assignments; create takes the provider references as they stand
    // now.
    this.creditActivityMembersInjector =
        CreditActivity_MembersInjector.create(
            provideCreditPresenterImplProvider, provideCreditGoodsAdapterProvider);
  }

  @Override
  public void inject(CreditActivity activity) {
    creditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditModule creditModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or ApplicationComponent raises IllegalStateException carrying that type's
     * canonical name.
     */
    public CreditComponent build() {
      if (creditModule == null) {
        throw new IllegalStateException(CreditModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditComponent(this);
    }

    public Builder creditModule(CreditModule creditModule) {
      // Passing null throws NullPointerException here, so build() only ever finds null for a
      // setter never called.
      this.creditModule = Preconditions.checkNotNull(creditModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Fills a CreditBuyGoodsActivity with a presenter and a CreditBuyBannerAdapter, both produced from
 * a CreditBuyGoodsModule. The flow runs from builder() through the module and ApplicationComponent
 * setters to build(), which validates them and constructs the component. initialize then wraps
 * each module factory in a caching provider and gives both to the activity's members injector;
 * inject applies that injector to each activity passed in.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditBuyGoodsModule;
import com.selmevan.study.injector.modules.CreditBuyGoodsModule_ProvideCreditBuyBannerAdapterFactory;
import com.selmevan.study.injector.modules.CreditBuyGoodsModule_ProvideCreditBuyGoodsPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditBuyGoodsPresenterImpl;
import com.selmevan.study.ui.activity.CreditBuyGoodsActivity;
import com.selmevan.study.ui.activity.CreditBuyGoodsActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CreditBuyBannerAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditBuyGoodsComponent implements CreditBuyGoodsComponent {
  /**
   * Cached by DoubleCheck: the first get() creates the presenter, and later calls on this
   * component return that same object.
   */
  private Provider<CreditBuyGoodsPresenterImpl> provideCreditBuyGoodsPresenterImplProvider;

  /**
   * Cached the same way, so one banner adapter instance serves every activity injected by this
   * component.
   */
  private Provider<CreditBuyBannerAdapter> provideCreditBuyBannerAdapterProvider;

  private MembersInjector<CreditBuyGoodsActivity> creditBuyGoodsActivityMembersInjector;

  private DaggerCreditBuyGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned first because the members injector below captures their references
    // when it is created.
    this.provideCreditBuyGoodsPresenterImplProvider =
        DoubleCheck.provider(
            CreditBuyGoodsModule_ProvideCreditBuyGoodsPresenterImplFactory.create(
                builder.creditBuyGoodsModule));

    this.provideCreditBuyBannerAdapterProvider =
        DoubleCheck.provider(
            CreditBuyGoodsModule_ProvideCreditBuyBannerAdapterFactory.create(
                builder.creditBuyGoodsModule));

    this.creditBuyGoodsActivityMembersInjector =
        CreditBuyGoodsActivity_MembersInjector.create(
            provideCreditBuyGoodsPresenterImplProvider, provideCreditBuyBannerAdapterProvider);
  }

  @Override
  public void inject(CreditBuyGoodsActivity activity) {
    creditBuyGoodsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditBuyGoodsModule creditBuyGoodsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each check throws IllegalStateException naming the unset type; the module is tested before
     * the ApplicationComponent.
     */
    public CreditBuyGoodsComponent build() {
      if (creditBuyGoodsModule == null) {
        throw new IllegalStateException(
            CreditBuyGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditBuyGoodsComponent(this);
    }

    public Builder creditBuyGoodsModule(CreditBuyGoodsModule creditBuyGoodsModule) {
      // Null is refused immediately via NullPointerException.
      this.creditBuyGoodsModule = Preconditions.checkNotNull(creditBuyGoodsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
